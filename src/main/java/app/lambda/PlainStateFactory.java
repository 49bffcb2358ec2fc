/*
 * A StateFactory that wraps each value in a ButtonTintHelper with no equality checker and the
 * custom flag off.
 */
package app.lambda;

import kotlin.jvm.functions.Function0;

public final class PlainStateFactory extends StateFactory {
    @Override
    public final ButtonTintHelper create(Object value) {
        return new ButtonTintHelper(this, value, value == null, null, false);
    }

    public PlainStateFactory(Function0 initial) {
        super(initial);
    }
}
