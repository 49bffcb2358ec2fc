package app.lambda;

import callbacks.TypefaceCallback;
import coroutines.Element;
import coroutines.Key;
import coroutines.CoroutineContext;
import functions.Function2;

/**
 * Context element with no data. fold applies the operation once with this element; get, minusKey
 * and plus go through TypefaceCallback under KEY.
 */
public final class EmptyElement implements Element{
    public static final ComposerEmptyMarker KEY = new ComposerEmptyMarker(5);

    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    public final Element get(Key key) {
        return TypefaceCallback.get(this, key);
    }

    public final Key getKey() {
        return KEY;
    }

    public final CoroutineContext minusKey(Key key) {
        return TypefaceCallback.minusKey(this, key);
    }

    public final CoroutineContext plus(CoroutineContext context) {
        return TypefaceCallback.plus(this, context);
    }
}
