/*
 * A cancellation cause, carrying a numeric kind, for coroutines whose scope has left the
 * composition.
 */
package app.lambda;

import java.util.concurrent.CancellationException;

/**
 * Cause given to coroutines cancelled because their scope left the composition.
 */
public final class CancelReason extends CancellationException {
    public final int kind;

    /**
     * The message is the same for every kind; kind is only stored, for whoever inspects the cause.
     */
    public CancelReason(int kind) {
        super("The coroutine scope left the composition");
        this.kind = kind;
    }
}
