/*
 * Drives a suspend lambda step by step. Each resumption is routed through the context's
 * interceptor to a private step continuation. That continuation calls invokeSuspend with the raw
 * result and, once the lambda finishes, hands the outcome to completion. The intercepted
 * continuation is cached between suspensions and released at the end.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of suspend lambdas (what kotlin's internal SuspendLambda does): `invokeSuspend` gets
 * the raw result (a value or a failure that ResultKt.throwOnFailure rethrows) and runs one step;
 * resumption goes through the context's interceptor; the outcome goes to `completion`.
 */
abstract class SuspendLambda(private val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    /**
     * completion must be non-null whenever the context is read or the lambda finishes; otherwise
     * the read throws.
     */
    override val context: CoroutineContext get() = completion!!.context

    /**
     * Interception wraps step, not this, so a dispatched resume runs the body instead of
     * intercepting again.
     */
    private val step = object : Continuation<Any?> {
        override val context: CoroutineContext get() = this@SuspendLambda.context
        override fun resumeWith(result: Result<Any?>) = run(result)
    }

    private var intercepted: Continuation<Any?>? = null

    protected abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val target = intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(step) ?: step).also { intercepted = it }
        target.resumeWith(result)
    }

    private fun run(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultFailure.of(it) } ?: result.getOrNull()
        val outcome = try {
            val value = invokeSuspend(raw)
            // A suspended step keeps the cached intercepted continuation for the next resume.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // An interceptor that returned step itself wrapped nothing, so only a real wrapper is
        // released.
        intercepted?.let { if (it !== step) context[ContinuationInterceptor]?.releaseInterceptedContinuation(it) }
        intercepted = null
        completion!!.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
