/*
 * Schedules item prefetches on a host view's message queue. A PrefetchRequest is both the queued
 * work and its own handle, and cancel only sets a flag that the run checks. All schedule calls
 * made before a posted run share that run, which reports the index of each live request to its
 * callback.
 */
package prefetch

import android.view.View
import lazylist.PrefetchCallback
import units.PackedConstraints

/** A scheduled prefetch that can be cancelled. */
interface PrefetchHandle {
    fun cancel()
}

class NoOpPrefetchHandle private constructor() : PrefetchHandle {
    override fun cancel() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpPrefetchHandle()
    }
}

/** Runs prefetch requests. */
interface PrefetchScheduler {
    fun schedule(request: PrefetchRequest)
}

/** What prefetch requests are made with: the scheduler that runs them. */
class HandleProvider(val scheduler: PrefetchScheduler)

class PrefetchState(val handleProvider: HandleProvider?, val metrics: Any?)

/** Prefetches the item at index (composes it and measures it with constraints). */
class PrefetchRequest(
    val provider: HandleProvider,
    val index: Int,
    val metrics: Any?,
    val callback: PrefetchCallback,
) : PrefetchHandle {
    var constraints: PackedConstraints? = null
    var canceled = false
        private set

    override fun cancel() {
        canceled = true
    }
}

class QueuedRequest(val priority: Int, val request: PrefetchRequest)

/** Runs the queued requests on the host view's next frame, urgent ones first. */
class ViewPrefetchScheduler(val host: View) : PrefetchScheduler, Runnable {
    val requests: MutableList<QueuedRequest> = ArrayList()
    var scheduled = false

    override fun schedule(request: PrefetchRequest) {
        requests.add(QueuedRequest(0, request))
        if (!scheduled) {
            scheduled = true
            host.post(this)
        }
    }

    override fun run() {
        // The flag is cleared first and the requests are copied before clear(), so a request
        // scheduled from inside a callback goes into the fresh list and posts a new run.
        scheduled = false
        // sortedByDescending is stable and schedule always queues priority 0, so requests run in
        // the order they arrived.
        val queue = requests.sortedByDescending { it.priority }
        requests.clear()
        queue.forEach { if (!it.request.canceled) it.request.callback.onPrefetched(it.request.index) }
    }
}
