/*
 * A named base class that only passes the completion continuation on to ContinuationImpl.
 */
package we;

/** Base of suspend-function continuations (kotlin.coroutines.jvm.internal.ContinuationImpl). */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
