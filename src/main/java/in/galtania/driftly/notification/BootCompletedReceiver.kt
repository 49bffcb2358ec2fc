package `in`.galtania.driftly.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.focus.RescheduleContinuation
import `in`.galtania.driftly.notification.worker.ClassNotificationWorker
import `in`.galtania.driftly.notification.worker.MissedAttendanceAlertWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/** After a reboot, schedules the class notifications and the missed-attendance alert again (RescheduleContinuation kind 5 does the work). */
class BootCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            RescheduleContinuation(5, this@BootCompletedReceiver, context, pending).invoke(null)
        }
    }

    /** Enqueues the daily missed-attendance alert, keeping one already scheduled, and every subject's class notifications. */
    fun reschedule(context: Context) {
        ClassNotificationWorker.enqueueAll(context)
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<MissedAttendanceAlertWorker>(1, TimeUnit.DAYS).build()
        )
    }

    companion object {
        const val WORK_NAME = "missed_attendance_alert"
    }
}
