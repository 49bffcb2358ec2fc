package app.concurrent

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs the submitted tasks one after another on the wrapped executor
class SerialExecutor(
    @JvmField val executor: Executor,
    @JvmField val kind: Int
) : Executor {

    @JvmField
    var activeTask: Runnable? = null

    @JvmField
    val tasks = ArrayDeque<Runnable>()

    @JvmField
    val lock = Any()

    /**
     * Takes the next queued task as active, or clears activeTask when the queue is empty, so null
     * always means idle.
     */
    fun scheduleNext() {
        when (kind) {
            0 -> {
                // Every kind polls under the lock, since execute offers to the queue from other
                // threads.
                synchronized(lock) {
                    val r = tasks.poll()
                    activeTask = r
                    if (r != null) {
                        executor.execute(r)
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    val r = tasks.poll()
                    activeTask = r
                    if (r != null) {
                        executor.execute(r)
                    }
                }
            }
        }
    }

    override fun execute(command: Runnable) {
        when (kind) {
            0 -> {
                synchronized(lock) {
                    // The wrapper schedules the next task in finally, so a task that throws still
                    // lets the queue advance.
                    tasks.offer(
                        Runnable {
                            try {
                                command.run()
                            } finally {
                                scheduleNext()
                            }
                        }
                    )
                    // Starts only when idle; otherwise the running task's wrapper picks up this
                    // one later.
                    if (activeTask == null) {
                        scheduleNext()
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    tasks.add(
                        Runnable {
                            try {
                                command.run()
                            } finally {
                                scheduleNext()
                            }
                        }
                    )
                    if (activeTask == null) {
                        scheduleNext()
                    }
                }
            }
        }
    }
}
