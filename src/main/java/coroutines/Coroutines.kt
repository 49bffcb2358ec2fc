/*
 * Java-callable wrappers over kotlinx.coroutines builders: launch, runBlocking, context
 * cancellation and CompletableDeferred creation. Every launch path ends in scope.launch, which
 * takes block as a suspend lambda with a CoroutineScope receiver.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Lets code in this package name Continuation without importing kotlin.coroutines.
 */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>

/** `launch(scope, context?, start?, block, mask)` = scope.launch(context, start, block) (null = default). */
object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        CoroutineUtils.launchDefault(scope, context, start, block, mask)
}

/** `launchDefault` = launch with defaults for null arguments; `cancel(context, cause)` = CoroutineContext.cancel. */
object CoroutineUtils {
    /**
     * A null context means EmptyCoroutineContext, so the child gets only the scope's context; a
     * null start means DEFAULT, which schedules the block at once.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /**
     * Cancels the Job found in context with the given cause; a context without a Job is left as it
     * is.
     */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) = context.cancel(cause)

    /** (CoroutineTask 5) a new CompletableDeferred; launch(scope, context, start, block); runBlocking(context, block). */
    @JvmStatic
    fun completableDeferred(): kotlinx.coroutines.CompletableDeferred<Any?> = kotlinx.coroutines.CompletableDeferred()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: Any): Job =
        scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    /**
     * Blocks the calling thread until block finishes, then returns its result or rethrows its
     * exception.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}
