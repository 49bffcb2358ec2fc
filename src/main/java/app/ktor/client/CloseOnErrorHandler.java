/*
 * Callback that closes the target send channel on every call, whatever the kind or the cause
 * passed in, and returns Unit.
 */
package app.ktor.client;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseOnErrorHandler implements Function1 {
    public final SendChannel target;
    public final int kind;

    public CloseOnErrorHandler(SendChannel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object cause) {
        int kind = this.kind;
        Throwable it = (Throwable)cause;
        switch (kind) {
            default:
                // Closing with null ends the channel normally, not with the received cause.
                this.target.close(null);
                break;
            case 0:
                this.target.close(null);
        }
        return Unit.INSTANCE;
    }

}
