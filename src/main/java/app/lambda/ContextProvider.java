/*
 * A coroutine context element keyed by ComposerEmptyMarker.PROVIDER_KEY by default, whose provide
 * call takes a function and a continuation.
 */
package app.lambda;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public interface ContextProvider extends Element {

    default Key getKey() {
        return ComposerEmptyMarker.PROVIDER_KEY;
    }

    Object provide(Function1 function1, Continuation continuation);
}
