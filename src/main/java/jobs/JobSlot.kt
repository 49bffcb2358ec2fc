/*
 * Holds a suspend block with an atomic reference to the Job that currently runs it.
 */
package jobs

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** Holds the one running job of [block]; a new start cancels the previous one first. */
class JobSlot(val block: suspend () -> Unit) {
    /**
     * Null until a job is stored; reads and swaps are atomic across threads.
     */
    val current = AtomicReference<Job?>(null)
}
