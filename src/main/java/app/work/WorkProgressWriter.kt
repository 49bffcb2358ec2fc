/*
 * Wraps WorkManager's progress updater so the WorkDatabase it writes to stays reachable as a
 * public property, and exposes the tag its log lines use.
 */
package app.work

import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** WorkManager's WorkProgressUpdater, with the database it writes progress to. */
open class WorkProgressWriter(val database: WorkDatabase, taskExecutor: TaskExecutor) :
    WorkProgressUpdater(database, taskExecutor) {
    companion object {
        /** WorkProgressUpdater's log tag. */
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkProgressUpdater")
    }
}
