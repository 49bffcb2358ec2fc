/*
 * Holds WorkManager's prefixed log tag for constraint tracking.
 */
package app.constraints

import androidx.work.Logger

/** Log tag of WorkManager's constraint tracking. */
object ConstraintsLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
