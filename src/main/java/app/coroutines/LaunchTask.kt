/*
 * Keeps the runs of a job slot from overlapping.
 */
package app.coroutines

import jobs.JobSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** Cancels the slot's previous job, waits for it, then runs the slot's block (CoroutineTask case 3). */
class LaunchTask(private val previous: Job?, private val slot: JobSlot, private val completion: Any?, private val id: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null previous job skips the wait; if this coroutine is cancelled while waiting, the
        // block never runs.
        previous?.cancelAndJoin()
        slot.block()
    }
}
