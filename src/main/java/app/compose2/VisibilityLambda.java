package app.compose2;

import android.graphics.Rect;
import android.view.View;

import app.lambda.MutableIntValue;
import app.lambda.MutableValue;

import compose.material.ViewOwner;

import core.Unit;

import functions.Function0;

import geometry.Bounds;

import layout.Coordinates;

import maths.MathUtils;

import rects.Rects;

import sizes.SizeConversions;

/**
 * Kinds 0 and 1 are identical: run the callback, store offset, clear the flag. Kind 2 measures the
 * free space around a laid-out element.
 */
public final class VisibilityLambda implements Function0 {
    public final int kind;
    public final int offset;
    public final Object source;
    public final MutableIntValue listState;
    public final MutableValue layoutState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function0) source).invoke();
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
                final View view = ((ViewOwner) source).view;
                final Rect windowRect = new Rect();
                view.getWindowVisibleDisplayFrame(windowRect);
                final int windowTop = windowRect.top, windowBottom = windowRect.bottom;
                // An unattached or missing layout falls back to Bounds.ZERO.
                final Coordinates coordinates = (Coordinates) layoutState.getValue();
                final Bounds rect;
                if (coordinates != null && coordinates.isAttached()) {
                    rect = Rects.fromOffsetAndSize(coordinates.localToWindow(0L), SizeConversions.toSize(coordinates.size()));
                } else {
                    rect = Bounds.ZERO;
                }

                final int padding = offset;
                final int paddedTop = windowTop + padding, paddedBottom = windowBottom - padding;

                // An element wholly outside the visible frame yields the full padded height;
                // otherwise the larger gap is used. Example: frame 0..1000, padding 50, element
                // 300..600 gives max(250, 350) = 350.
                if (rect.top > windowBottom || rect.bottom < windowTop) {
                    visibility = paddedBottom - paddedTop;
                } else {
                    visibility = MathUtils.roundToInt(Math.max(rect.top - paddedTop, paddedBottom - rect.bottom));
                }

                // Gaps go negative when the element reaches into the padding, so the stored value
                // is floored at 0.
                listState.setIntValue(Math.max(visibility, 0));
            }
        }

        return Unit.INSTANCE;
    }

    public VisibilityLambda(ViewOwner source, int offset, MutableValue layoutState, MutableIntValue listState) {
        kind = 2;
        this.source = source;
        this.offset = offset;
        this.layoutState = layoutState;
        this.listState = listState;
    }

    public VisibilityLambda(Function0 source, int offset, MutableIntValue listState, MutableValue layoutState, int kind) {
        this.kind = kind;
        this.source = source;
        this.offset = offset;
        this.listState = listState;
        this.layoutState = layoutState;
    }
}
