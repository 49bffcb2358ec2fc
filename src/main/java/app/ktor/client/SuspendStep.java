/*
 * Turns a ktor Sender into one suspending step that Java code can call in continuation-passing
 * form. run keeps its progress in a DelegatingContinuation. The first call sets label 1 and hands
 * the request to the sender, returning either the finished call or the suspension marker. If the
 * sender completes later, the frame calls run again, and case 1 returns the call from the frame's
 * result.
 */
package app.ktor.client;

import io.ktor.client.plugins.Sender;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * One step of sending a request: hands the request to ktor's Sender (the HttpSend chain) and
 * returns its call; DelegatingContinuation is its suspended frame.
 */
public final class SuspendStep {
    public final Sender sender;

    public SuspendStep(Sender sender) {
        this.sender = sender;
    }

    /** Suspending, continuation-passing call: a DelegatingContinuation with its sign bit set resumes the step. */
    public final Object run(HttpRequestBuilder request, Continuation completion) {
        DelegatingContinuation frame;
        // Only a DelegatingContinuation with its sign bit set is treated as a resumption. Any
        // other continuation is the caller's, and a new frame wraps it together with this step.
        if (completion instanceof DelegatingContinuation && (((DelegatingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DelegatingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelegatingContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before sending, so the resumed frame goes to case 1 instead of sending the
                // request a second time.
                frame.label = 1;
                Object call = this.sender.execute(request, frame);
                if (call == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return call;
                }
                return call;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                return result;
            }
            default:
                // Reached only when the label, after the sign bit is cleared, is neither 0 nor 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
