/*
 * Continuation base that accepts only a null completion or one whose context is
 * EmptyCoroutineContext, and always reports that context. Any other context makes construction
 * throw IllegalArgumentException.
 */
package coroutines.internal;

public abstract class RestrictedSuspendContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public RestrictedSuspendContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
        if(completion != null && completion.getContext() != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
