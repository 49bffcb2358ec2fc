package app.update;

import android.util.Log;

import app.lambda.i1_2;

import qe.z_2;

/**
 * Logs the condition, then sets state to true when it holds or calls onFalse when it does not;
 * onDone always runs afterwards.
 */
public final class ConditionalStateAction implements ef.a_2 {

    public final boolean condition;
    public final ef.a_2 onFalse;
    public final ef.a_2 onDone;
    public final i1_2 state;

    public ConditionalStateAction(boolean condition, ef.a_2 onFalse, ef.a_2 onDone, i1_2 state) {
        this.condition = condition;
        this.onFalse = onFalse;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean condition = this.condition;
        Log.d("test", String.valueOf(condition));
        if (condition) {
            this.state.setValue(Boolean.TRUE);
        } else {
            this.onFalse.invoke();
        }

        this.onDone.invoke();
        return z_2.a;
    }
}
