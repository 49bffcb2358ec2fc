/*
 * Calls the listener on whatever thread runs it, and does nothing when constructed as canceled.
 */
package runnables

import tasks.Listener
import tasks.Task

/** Tells a listener that its task finished. */
class TaskRunnable(private val kind: Int, private val listener: Listener, private val task: Task, private val canceled: Boolean) : Runnable {
    override fun run() {
        if (!canceled) listener.onComplete(task)
    }
}
