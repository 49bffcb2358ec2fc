/*
 * Implements WorkManager's Tracer on android.os.Trace. Also defines a callable that runs a block
 * on an executor inside a trace section and posts SUCCESS or FAILURE to a LiveData.
 */
package m6

import android.os.Trace
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer
import java.util.concurrent.Executor

/** WorkManager Tracer on android.os.Trace. */
class x_2 : Tracer {
    override fun isEnabled(): Boolean = Trace.isEnabled()
    override fun beginSection(label: String) = Trace.beginSection(label)
    override fun endSection() = Trace.endSection()
    override fun beginAsyncSection(methodName: String, cookie: Int) = Trace.beginAsyncSection(methodName, cookie)
    override fun endAsyncSection(methodName: String, cookie: Int) = Trace.endAsyncSection(methodName, cookie)
}

/**
 * The body of an operation: invoking it runs [block] on [executor], traced under [label], and
 * reports the outcome (SUCCESS or FAILURE) to [state].
 */
class c0_2(
    private val executor: Executor,
    private val tracer: Tracer,
    private val label: String,
    private val block: () -> Unit,
    private val state: MutableLiveData<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val live = state as MutableLiveData<Any?>
        // invoke returns at once; the block runs later on the executor, so state changes
        // asynchronously through postValue.
        executor.execute {
            val traced = tracer.isEnabled()
            // The enabled check is read once, so endSection runs exactly when beginSection did,
            // even if tracing is switched on or off in between.
            if (traced) tracer.beginSection(label)
            try {
                block()
                live.postValue(Operation.SUCCESS)
            } catch (t: Throwable) {
                // Any Throwable, errors included, becomes a FAILURE that carries it, and it is not
                // rethrown.
                live.postValue(Operation.State.FAILURE(t))
            } finally {
                if (traced) tracer.endSection()
            }
        }
    }
}
