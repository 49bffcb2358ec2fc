/*
 * A coroutine context element with no data of its own, identified by a shared ComposerEmptyMarker
 * key built with argument 5. fold, get, minusKey and plus use the standard element defaults, so it
 * behaves like any single-element context.
 */
package app.lambda;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyElement implements Element{
    public static final ComposerEmptyMarker KEY = new ComposerEmptyMarker(5);

    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    public final Element get(Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    public final Key getKey() {
        return KEY;
    }

    public final CoroutineContext minusKey(Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
