/*
 * One-argument callback bound to a single MutableState. The kind chooses the action: flip a
 * Boolean, store layout coordinates, store a root-relative position, or forward a Position or
 * float to a function held in the state. The function is read from the state at each call, so the
 * latest stored callback is used rather than the one present at construction.
 */
package app.compose2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import geometry.Position;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class StateSetLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    @Override
    public final Object invoke(Object input) {
        // Kinds 0 and 1 do the same thing, and kinds 3, 4, 5 and any unlisted kind all store the
        // coordinates unchanged.
        switch (this.kind) {
            case 0:
                // The state is read and then written, so two calls return it to its starting
                // value. A null value throws on unboxing.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;

            case 1:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;

            case 2:
                final Position event = (Position) input;
                Function1 positionCallback = (Function1) state.getValue();
                positionCallback.invoke(event);
                return Unit.INSTANCE;

            case 3:
                final LayoutCoordinates coordinates_1 = (LayoutCoordinates) input;
                state.setValue(coordinates_1);
                return Unit.INSTANCE;

            case 4:
                final LayoutCoordinates coordinates_3 = (LayoutCoordinates) input;
                state.setValue(coordinates_3);
                return Unit.INSTANCE;

            case 5:
                final LayoutCoordinates coordinates_2 = (LayoutCoordinates) input;
                state.setValue(coordinates_2);
                return Unit.INSTANCE;

            case 6:
                final Float delta = (Float) input;
                Function1 deltaCallback = (Function1) state.getValue();
                deltaCallback.invoke(delta);
                return Unit.INSTANCE;

            case 7:
                final Float delta_1 = (Float) input;
                Function1 deltaMapper = (Function1) state.getValue();
                Object mapped = deltaMapper.invoke(delta_1);
                // Only kind 7 returns a value other than Unit: the float produced by the stored
                // mapper. For example, a mapper that halves its input turns 4.0 into 2.0.
                return ((Number) mapped).floatValue();

            case 8:
                final LayoutCoordinates coordinates_4 = (LayoutCoordinates) input;
                // The origin offset 0L is converted through Position.localToRoot. The long result
                // is boxed because MutableState stores objects.
                final long position_1 = Position.localToRoot(coordinates_4, 0L);
                Object position = Position.box(position_1);
                state.setValue(position);
                return Unit.INSTANCE;

            // Any kind above 8 or below 0 lands here and behaves like kinds 3 to 5.
            default:
                final LayoutCoordinates coordinates = (LayoutCoordinates) input;
                state.setValue(coordinates);
                return Unit.INSTANCE;
        }
    }

    public StateSetLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
