package app.scheduling

import k4.HandlerScheduler
import work.scheduling.ScheduleCallback
import androidx.work.impl.StartStopToken
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * DelayedTokenScheduler
 *
 * Schedules delayed callbacks implemented through the
 * [ScheduleCallback].
 *
 *
 * @property runnableScheduler the scheduler used to schedule the callbacks
 * @property callback the actual class that will be called after time finishes
 */
class DelayedTokenScheduler(
    runnableScheduler: HandlerScheduler,
    private val callback: ScheduleCallback
) {

    private val scheduler = runnableScheduler

    /**
     * Delay in milliseconds
     * In this case its 1.5 hrs
     */
    private val delayMillis = TimeUnit.MINUTES.toMillis(90)

    private val lock = Any()
    private val pendingTasks = LinkedHashMap<StartStopToken, Runnable>()

    /**
     * Schedules a callback to run after a fixed delay.
     *
     * Each callback is identified by a [StartStopToken] and is executed once
     * after the configured delay elapses, unless it is cancelled.
     *
     * @param token token used to track and cancel the scheduled callback
     */
    fun schedule(token: StartStopToken) {

        val task = Runnable {
            callback.onTimeUp(token)
        }

        synchronized(lock) {
            // The exact Runnable is stored so cancel can hand the same instance to
            // removeCallbacks, which matches by identity.
            pendingTasks[token] = task
        }

        // The map entry is written before posting, so a cancel issued right after schedule always
        // finds the task.
        scheduler.handler.postDelayed(task, delayMillis)
    }

    /**
     * Cancels a previously scheduled callback.
     *
     * The associated task is removed from the internal pending-task map and the
     * scheduler. After cancellation, the callback will not execute.
     *
     * @param token token associated with the scheduled callback
     */
    fun cancel(token: StartStopToken) {
        // Only the map access holds the lock; the handler call runs outside it.
        val task = synchronized(lock) {
            pendingTasks.remove(token)
        }

        // Null means the token was never scheduled or was already cancelled, so there is nothing
        // to remove.
        if (task != null) {
            scheduler.handler.removeCallbacks(task)
        }
    }
}
