/*
 * Runs one of several suspend tasks chosen by kind, each reading its inputs from the captured
 * scope and arg or from the invoke argument. The tasks restore a backup from a content Uri, gate
 * work on lifecycle state, copy a state value into an int holder, swap a job in a shared slot, and
 * compare versions. They also block until a suspend block finishes, invalidate on a condition, and
 * prune or toggle boolean preferences. The secondary constructors leave scope null, so they suit
 * only kinds that do not read it.
 */
package app.coroutines

import android.net.Uri

import androidx.lifecycle.p_2
import androidx.lifecycle.r_2
import androidx.lifecycle.y_2

import awaiting.AwaitTask

import app.settings3.Backup

import bytes.ByteReader

import conditions.Condition

import continuations.InterceptorKey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import coroutines.CoroutineUtils
import coroutines.GlobalScope

import invalidation.Invalidator

import iohelpers.StreamWrapper

import jobs.JobSlot

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import state.MutableIntValue
import state.StateValue

import store.DataState
import store.State

import app.focus.RescheduleContinuation

import text.Encodings

// One class for many small suspend tasks; kind picks the work.
// Kinds 0, 2 and 6 work on the captured scope, the others on the value they are invoked with.
class CoroutineTask(
    val kind: Int,
    val scope: Any?,
    val arg: Any?,
) : suspend (Any?) -> Any? {
    constructor(arg: Any?, kind: Int) : this(kind, null, arg)

    /**
     * Wraps a suspend block as kind 5, which runs it and blocks until its result is available.
     */
    constructor(block: suspend (Any?) -> Any?) : this(5, null, block)

    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                scope as BackupManager
                arg as Uri
                // Any failure while opening, reading or decoding is printed and turned into null,
                // the same result as a Uri with no stream.
                try {
                    val inputStream = scope.context.contentResolver.openInputStream(arg)
                    if (inputStream != null) {
                        val inputBytes = inputStream.use { ByteReader.readAll(StreamWrapper.wrap(it)) }
                        val bytesAsString = inputBytes.toString(Encodings.DEFAULT)
                        val result = scope.json.decodeFromString(Backup.serializer(), bytesAsString)
                        result.value
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            1 -> {
                p1 as CoroutineScope
                arg as r_2
                val lifecycle = arg.d
                // Proceeds only once the observed state is at least INITIALIZED; otherwise the
                // calling coroutine's context is cancelled.
                if ((lifecycle as y_2).d.compareTo(p_2.INITIALIZED) >= 0) {
                    lifecycle.a(arg)
                } else {
                    CoroutineUtils.cancel(p1.getCoroutineContext(), null)
                }
                Unit
            }
            2 -> {
                scope as StateValue
                arg as MutableIntValue
                arg.setIntValue((scope.getValue() as Number).toInt())
                Unit
            }
            3 -> {
                p1 as CoroutineScope
                arg as JobSlot

                // Takes the previous job out of the slot and hands it to the new LaunchTask,
                // leaving the slot empty for the new job.
                val previous = arg.current.getAndSet(null)
                val n = arg.current
                val job = CoroutineUtils.launchDefault(p1, null, null, LaunchTask(previous, arg, null, 16), 3)
                // Store the new job unless another one took the empty slot first
                var started = false
                // If the compare-and-set fails because the slot is already filled, the loop stops
                // with false; it retries only while the slot still reads empty.
                while (true) {
                    if (n.compareAndSet(null, job)) {
                        started = true
                        break
                    }
                    if (n.get() != null) break
                }
                started
            }
            4 -> {
                // Gives true only for a DataState whose version is not newer than arg's: versions
                // 3 and 5 give true, 6 and 5 give false, and any other State gives false.
                p1 as State
                arg as State
                (p1 as? DataState)?.let { it.version <= arg.version } ?: false
            }
            5 -> {
                p1 as CoroutineScope
                arg as suspend (Any?) -> Any?

                val job = p1.getCoroutineContext().get(InterceptorKey.INSTANCE)!!
                val blockingEventLoop = CoroutineUtils.completableDeferred()
                val newCoroutineContext = RescheduleContinuation(blockingEventLoop, arg, null)
                // Starts the block undispatched so it begins running on this thread before the
                // wait below.
                CoroutineUtils.launch(GlobalScope.INSTANCE, job, CoroutineStart.UNDISPATCHED, newCoroutineContext)
                // runBlocking is retried after each interrupt; if the deferred is already done,
                // the loop is skipped and its completed value is returned directly.
                while (!blockingEventLoop.isDone()) {
                    try {
                        return CoroutineUtils.runBlocking(job, AwaitTask(blockingEventLoop, null, 19))
                    } catch (e: InterruptedException) {
                        // interrupted while blocked: wait again until the result is there
                    }
                }

                blockingEventLoop.completedValue()
            }
            6 -> {
                scope as Condition
                arg as Invalidator
                if (scope.check()) Invalidator.invalidate(arg)
                Unit
            }
            7 -> {
                p1 as MutablePreferences
                arg as Set<*>

                // Remove every key whose name is not in the given set
                val items = ArrayList<Any?>()
                for (key in p1.asMap().keys) {
                    if (!arg.contains((key as Preferences.Key<Boolean>).name)) {
                        items.add(key)
                    }
                }

                for (key in items) {
                    key as Preferences.Key<Boolean>
                    p1.checkNotFrozen()
                    p1.map.remove(key)
                }
                Unit
            }
            else -> {
                p1 as MutablePreferences
                arg as Preferences.Key<Boolean>
                // Flips the stored flag; a missing key reads as not true, so it is set to true.
                p1.set(arg, p1.get(arg) != true)
                Unit
            }
        }
    }
}
