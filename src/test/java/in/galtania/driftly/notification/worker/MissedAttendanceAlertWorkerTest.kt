package `in`.galtania.driftly.notification.worker

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.database.DatabaseEntryPoint
import app.keys.SettingKey
import app.model.ClassSchedule
import app.settings2.settingsDataStore
import content.PreferenceKeys
import dagger.hilt.android.EntryPointAccessors
import `in`.galtania.driftly.notification.BootCompletedReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schedule.model.SubjectEntity
import java.time.LocalDate

/** The app start schedules the daily alert; it names subjects with a class today and no mark, unless the setting or the master switch is off. */
@RunWith(RobolectricTestRunner::class)
class MissedAttendanceAlertWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun runWorker() = runBlocking { TestListenableWorkerBuilder<MissedAttendanceAlertWorker>(app).build().doWork() }

    @Test
    fun alertNamesUnmarkedSubjectsWhileSettingOn() = runBlocking {
        val works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(BootCompletedReceiver.WORK_NAME).get()
        assertEquals(1, works.size)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.settingsDataStore.edit { it[PreferenceKeys.booleanKey(SettingKey.ENABLE_NOTIFICATIONS.name)] = true }
        val db = EntryPointAccessors.fromApplication(app, DatabaseEntryPoint::class.java).database()
        val today = LocalDate.now().dayOfWeek.value
        val physics = db.subjectDao().insert(SubjectEntity(name = "Physics")).toInt()
        val chemistry = db.subjectDao().insert(SubjectEntity(name = "Chemistry")).toInt()
        db.scheduleDao().insert(ClassSchedule(0, physics, today, "09:00", "10:00", null, true))
        db.scheduleDao().insert(ClassSchedule(0, chemistry, today % 7 + 1, "09:00", "10:00", null, true))

        assertEquals(ListenableWorker.Result.success(), runWorker())
        val posted = notifications.allNotifications.single()
        assertEquals("Physics", posted.extras.getCharSequence("android.text").toString())

        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        app.settingsDataStore.edit { it[PreferenceKeys.booleanKey(SettingKey.NOTIFY_MISSED_ATTENDANCE.name)] = false }
        runWorker()
        assertTrue(notifications.allNotifications.isEmpty())

        // The master switch off silences it too.
        app.settingsDataStore.edit {
            it[PreferenceKeys.booleanKey(SettingKey.NOTIFY_MISSED_ATTENDANCE.name)] = true
            it[PreferenceKeys.booleanKey(SettingKey.ENABLE_NOTIFICATIONS.name)] = false
        }
        runWorker()
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
