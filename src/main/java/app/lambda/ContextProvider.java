package app.lambda;

import functions.Function1;
import coroutines.Continuation;
import coroutines.Element;
import coroutines.Key;

public interface ContextProvider extends Element {

    /**
     * All providers share one key, so a context holds at most one provider at a time.
     */
    default Key getKey() {
        return ComposerEmptyMarker.PROVIDER_KEY;
    }

    Object provide(Function1 function1, Continuation continuation);
}
