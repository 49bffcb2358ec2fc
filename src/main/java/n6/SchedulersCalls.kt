/*
 * Static entry point to WorkManager's Schedulers.schedule, passing it the configuration, the
 * database and the schedulers to use.
 */
package n6

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

/** `b(configuration, database, schedulers)` = Schedulers.schedule (reschedules pending work). */
object j_2 {
    @JvmStatic
    fun b(configuration: Configuration, workDatabase: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, workDatabase, schedulers)
}
