/*
 * Holds its three fields as final values, set only in the constructor. The handler is a raw
 * Function1, so any argument type is accepted.
 */
package requests;

import kotlin.jvm.functions.Function1;

/**
 * A request paired with its id and the function that handles its result.
 */
public final class Envelope {
    public final long id;
    public final Object request;
    public final Function1 handler;

    public Envelope(long id, Object request, Function1 handler) {
        this.id = id;
        this.request = request;
        this.handler = handler;
    }
}
