package tasks

import java.util.concurrent.Executor

/** A task whose completion listeners are told in order. */
interface Task

/** A completion listener and the executor it runs on. */
class Listener(@JvmField val executor: Executor, @JvmField val onComplete: (Task) -> Unit) {
    @JvmField
    val lock = Any()
}

/** Completes a pending task. */
fun interface TaskCompletion {
    fun complete()
}
