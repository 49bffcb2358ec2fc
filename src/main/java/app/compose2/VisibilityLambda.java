/*
 * No-argument callback with two behaviours. Kinds 0 and 1 run a wrapped callback, store offset
 * into the int state and set the other state to false. Kind 2 takes the window's visible frame and
 * the element's stored layout coordinates. It shrinks the frame by offset at top and bottom,
 * writes the larger free vertical space around the element, floored at zero, into the int state.
 */
package app.compose2;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;


import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.math.MathKt;

import rects.Rects;


public final class VisibilityLambda implements Function0 {
    public final int kind;
    public final int offset;
    public final Object source;
    public final MutableIntState listState;
    public final MutableState layoutState;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 run the same steps. The kind-2 constructor stores a View in source, which
        // only the default branch casts.
        switch (this.kind) {
            case 0: {
                ((Function0) source).invoke();
                // The offset and the Boolean are written only after the wrapped callback has
                // returned.
                listState.setIntValue(offset);
                layoutState.setValue(Boolean.FALSE);
            } break;

            case 1: {
                ((Function0) source).invoke();
                listState.setIntValue(offset);
                layoutState.setValue(Boolean.FALSE);
            } break;

            default: {
                int visibility;
                final View view = (View) source;
                final Rect windowRect = new Rect();
                // The view fills windowRect with the part of the window currently visible, in
                // screen pixels.
                view.getWindowVisibleDisplayFrame(windowRect);
                final int windowTop = windowRect.top, windowBottom = windowRect.bottom;
                final LayoutCoordinates coordinates = (LayoutCoordinates) layoutState.getValue();
                final androidx.compose.ui.geometry.Rect rect;
                // Missing or detached coordinates become a zero rect. With a window top above 0,
                // its bottom of 0 lies above the window, so it is handled as off-screen.
                if (coordinates != null && coordinates.isAttached()) {
                    rect = Rects.fromOffsetAndSize(coordinates);
                } else {
                    rect = androidx.compose.ui.geometry.Rect.Companion.getZero();
                }

                final int padding = offset;
                final int paddedTop = windowTop + padding, paddedBottom = windowBottom - padding;

                // For an element wholly outside the window, the full padded height counts as free.
                // With a window of 0 to 2000 and offset 100, that is 1800.
                if (rect.getTop() > windowBottom || rect.getBottom() < windowTop) {
                    visibility = paddedBottom - paddedTop;
                } else {
                    // Otherwise the larger gap is taken. With an element from 500 to 900 in that
                    // window, the space above is 400 and below is 1000, so 1000 is rounded and
                    // kept.
                    visibility = MathKt.roundToInt(Math.max(rect.getTop() - paddedTop, paddedBottom - rect.getBottom()));
                }

                // Gaps go negative when the element reaches into the padding, so they are clamped
                // to 0 before storing.
                listState.setIntValue(Math.max(visibility, 0));
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * This constructor always yields kind 2, so source must be a View and layoutState must hold
     * LayoutCoordinates or null.
     */
    public VisibilityLambda(View source, int offset, MutableState layoutState, MutableIntState listState) {
        kind = 2;
        this.source = source;
        this.offset = offset;
        this.layoutState = layoutState;
        this.listState = listState;
    }

    public VisibilityLambda(Function0 source, int offset, MutableIntState listState, MutableState layoutState, int kind) {
        this.kind = kind;
        this.source = source;
        this.offset = offset;
        this.listState = listState;
        this.layoutState = layoutState;
    }
}
