/*
 * A named base class that passes arity and completion unchanged to SuspendLambda and adds nothing
 * else.
 */
package we;

/** Base of suspend lambdas (kotlin.coroutines.jvm.internal.SuspendLambda): `arity` parameters plus the completion. */
public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
