/*
 * Groups the configuration, task executor, foreground processor, database, a WorkSpec named
 * trackers, the scheduler list and a replaceable scope into one holder.
 */
package work.scheduling

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class WorkComponents constructor(
    context: Context,
    val configuration: Configuration,
    val taskExecutor: TaskExecutor,
    val foregroundProcessor: ForegroundProcessor,
    val workDatabase: WorkDatabase,
    val trackers: WorkSpec,
    val schedulers: ArrayList<Scheduler>
) {

    /**
     * Keeps the application context rather than the one passed in, so a short-lived context is not
     * retained.
     */
    val applicationContext: Context = context.applicationContext

    var scope: ScopeHolder = ScopeHolder(18)
}
