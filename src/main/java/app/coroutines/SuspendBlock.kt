/*
 * Drives a resumable state machine. Every resume goes through the context's interceptor, then
 * invokeSuspend runs one step, and a finished step hands its value or exception to completion.
 */
package app.coroutines

import app.platform.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of hand-written suspend lambdas (the stdlib SuspendLambda's shape): create binds a fresh
 * instance to a completion, invokeSuspend runs a step on the raw result, resumption goes through
 * the context's interceptor and the outcome goes to completion.
 */
abstract class SuspendBlock(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {

    /**
     * Borrowed from completion, which must be set before the block is resumed.
     */
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    private val step = object : Continuation<Any?> {
        override val context: CoroutineContext get() = this@SuspendBlock.context
        // Lets the interceptor dispatch back into run.
        override fun resumeWith(result: Result<Any?>) = run(result)
    }

    override fun resumeWith(result: Result<Any?>) {
        (context[ContinuationInterceptor]?.interceptContinuation(step) ?: step).resumeWith(result)
    }

    private fun run(result: Result<Any?>) {
        // A failure reaches invokeSuspend as ResultUtils.failure of its exception, and a success
        // as its plain value.
        val raw = result.exceptionOrNull()?.let { ResultUtils.failure(it) } ?: result.getOrNull()
        val outcome = try {
            val value = invokeSuspend(raw)
            // When the step suspends, completion is left alone, and a later resumeWith continues
            // the machine.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            // An exception from the step becomes completion's failure instead of escaping into the
            // dispatcher.
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
