package app.calendar;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.lambda.MutableValue;
import kotlin.jvm.functions.Function1;

/** A snapshot state under the name the app.compose2 dropdown pieces take for their menus' open flags. */
final class SnapshotFlag implements MutableValue {
    private final MutableState<Object> state = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }
}
