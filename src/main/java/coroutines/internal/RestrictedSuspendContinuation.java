package coroutines.internal;

public abstract class RestrictedSuspendContinuation extends we.a_2 {
    public RestrictedSuspendContinuation(ue.c_2 completion) {
        super(completion);
        // These coroutines may only run with the empty context; a null completion skips this
        // check.
        if(completion != null && completion.getContext() != ue.i.d) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final ue.h_2 getContext() {
        return ue.i.d;
    }
}
