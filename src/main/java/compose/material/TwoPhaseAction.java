/*
 * Three-argument callback with two unrelated variants chosen by the constructor. Kind 0 is a
 * layout measure step: it clamps two int states to the incoming constraints, measures the child
 * with constraints derived from them, and lays it out at the child's measured size. Kind 1 is
 * composable and passes a SharedEventChannel, SliderColors and the reversed flag to y5_2.a.a.
 */
package compose.material;

import androidx.compose.runtime.MutableIntState;

import qe.z_2;

import state.flow.SharedEventChannel;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SliderColors;
import compose.material.y5_2;

public final class TwoPhaseAction implements kotlin.jvm.functions.Function3 {

    public final int kind;

    public final boolean reversed;
    /**
     * MutableIntState in kind 0, SharedEventChannel in kind 1.
     */
    public final Object first;
    /**
     * MutableIntState in kind 0, SliderColors in kind 1.
     */
    public final Object second;

    public TwoPhaseAction(boolean reversed, MutableIntState first, MutableIntState second) {
        this.kind = 0;
        this.reversed = reversed;
        this.first = first;
        this.second = second;
    }

    public TwoPhaseAction(SharedEventChannel first, SliderColors second, boolean reversed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object extra) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
        case 0: {
            MutableIntState firstState = (MutableIntState) first;
            MutableIntState secondState = (MutableIntState) second;
            androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) receiver;
            androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) argument;
            androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) extra;
            androidx.compose.ui.unit.Constraints packed = constraints;
            int firstSize = LayoutLambdaCalls.constrainWidth(firstState.getIntValue(), packed);
            androidx.compose.ui.unit.Constraints current = constraints;
            int secondSize = LayoutLambdaCalls.constrainHeight(secondState.getIntValue(), current);
            boolean reversed = this.reversed;
            // When reversed is set, the width range is pinned to firstSize; otherwise the incoming
            // min and max widths are kept. With constraints 0..500 and firstSize 120, reversed
            // gives 120..120 and not reversed gives 0..500.
            int lower = reversed ? firstSize : LayoutLambdaCalls.minWidth(current);
            int upper = !reversed ? LayoutLambdaCalls.maxWidth(current) : firstSize;
            // New constraints are built from lower, upper, 0 and secondSize through
            // LayoutLambdaCalls.copy, and the child is measured once with them.
            Placeable placeable = LayoutLambdaCalls.measure(measurable, LayoutLambdaCalls.copy(constraints, lower, upper, 0, secondSize, 4));
            int width = placeable.getWidth();
            int height = placeable.getHeight();
            c0.n_2 placement = new c0.n_2(placeable, 4);
            return scope.layout(width, height, re.t_2.d, placement);
        }
        default: {
            SharedEventChannel interactions = (SharedEventChannel) first;
            SliderColors colors = (SliderColors) second;
            SliderState buttonScope = (SliderState) receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argument;
            ((Integer) extra).getClass();
            y5_2.a.a(interactions, null, colors, this.reversed, 0L, composer, 196608);
            return z_2.a;
        }
        }
    }
}
