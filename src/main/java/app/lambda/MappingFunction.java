/*
 * A one-argument function whose behaviour depends on kind. It either converts nanoseconds to
 * milliseconds for a delegate, or wraps the input in an Envelope with a fresh id and the delegate.
 */
package app.lambda;

import kotlin.jvm.functions.Function1;
import requests.Envelope;
import requests.IdCounter;

public final class MappingFunction implements Function1 {
    public final Function1 delegate;
    public final int kind;


    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long nanos = ((Number) obj).longValue();
                // Integer division truncates, so 2999999 ns becomes 2 ms before the delegate sees
                // it.
                long millis = nanos / 1000000L;
                return this.delegate.invoke(millis);
            default:
                Object request = obj;
                final long id;
                // Holding the lock makes read-and-increment one step, so concurrent calls get
                // distinct ids, such as 7 and then 8.
                synchronized (IdCounter.LOCK) {
                    id = IdCounter.nextId;
                    IdCounter.nextId = id + 1;
                }
                return new Envelope(id, request, this.delegate);
        }
    }

    public MappingFunction(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
