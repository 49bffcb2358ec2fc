package `in`.galtania.driftly.notification.worker

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.keys.SettingKey
import app.model.ClassSchedule
import app.settings2.settingsDataStore
import app.subject.SubjectFormViewModel
import app.ui.components.ActionLambda
import androidx.compose.runtime.mutableStateOf
import com.self.attendance.MainActivity
import com.self.attendance.addSubject
import com.self.attendance.database
import com.self.attendance.waitFor
import content.PreferenceKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * A subject's class notifications run event by event: before the class (ongoing with persistent
 * notifications), the reminder after it, nothing with the master switch off; a reboot plans them
 * again and deleting the subject cancels them.
 */
@RunWith(RobolectricTestRunner::class)
class ClassNotificationWorkerTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun classNotificationsFollowTheSwitches() {
        val app = compose.activity.application
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val work = WorkManager.getInstance(app)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fun set(key: SettingKey, on: Boolean) = runBlocking { app.settingsDataStore.edit { it[PreferenceKeys.booleanKey(key.name)] = on } }
        set(SettingKey.ENABLE_NOTIFICATIONS, true)
        set(SettingKey.PERSISTENT_NOTIFICATIONS, true)

        val id = compose.activity.addSubject("Physics")
        val day = LocalDate.now().plusDays(2).dayOfWeek.value
        runBlocking { compose.activity.database().scheduleDao().insert(ClassSchedule(0, id, day, "09:00", "10:00", null, true)) }
        ClassNotificationWorker.enqueue(app, id)
        fun pending() = work.getWorkInfosForUniqueWork("class_notification_$id").get().filter { it.state == WorkInfo.State.ENQUEUED }
        fun runNext() {
            waitFor { pending().isNotEmpty() }
            val next = pending().single().id
            WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(next)
            waitFor { work.getWorkInfoById(next).get()!!.state.isFinished }
        }
        fun posted() = notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

        runNext()
        assertEquals(listOf("Physics" to "09:00 - 10:00"), posted())
        assertTrue(notifications.allNotifications.single().flags and Notification.FLAG_ONGOING_EVENT != 0)
        runNext()
        assertEquals(listOf("Reminder to mark attendance" to "Physics"), posted())

        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        set(SettingKey.ENABLE_NOTIFICATIONS, false)
        runNext()
        assertTrue(posted().isEmpty())

        val before = pending().single().id
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { pending().singleOrNull()?.id.let { it != null && it != before } }

        compose.runOnUiThread {
            ActionLambda(ViewModelProvider(compose.activity)[SubjectFormViewModel::class.java], id, { _: Any? -> }, mutableStateOf<Any?>(true), 0).invoke()
        }
        // The next class's run stays enqueued (its delay is never met) unless the delete cancels it.
        waitFor { pending().isEmpty() }
    }
}
