/*
 * Callback that either sets the shared state to true or runs onFalse, based on the condition fixed
 * at construction, and then runs onDone in both cases.
 */
package app.update;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import qe.z_2;

public final class ConditionalStateAction implements Function0<Object> {

    public final boolean condition;
    public final Function0<?> onFalse;
    public final Function0<?> onDone;
    public final MutableState<Object> state;

    public ConditionalStateAction(boolean condition, Function0<?> onFalse, Function0<?> onDone, MutableState<Object> state) {
        this.condition = condition;
        this.onFalse = onFalse;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean condition = this.condition;
        // The condition is logged under the tag "test" before the branch is taken.
        Log.d("test", String.valueOf(condition));
        if (condition) {
            this.state.setValue(Boolean.TRUE);
        } else {
            this.onFalse.invoke();
        }

        // onDone runs after whichever branch was taken, so when the condition holds it sees the
        // state already set to true.
        this.onDone.invoke();
        return z_2.a;
    }
}
