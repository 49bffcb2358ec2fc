/*
 * IndicationNodeFactory keyed by an enabled flag, a width and a packed long color. create builds
 * an e1_2 node for the given interaction source from enabled, width and a d1_2 built from this
 * style with argument 1. equals and hashCode depend only on these three fields, so two styles with
 * equal values count as the same factory.
 */
package compose.material;

import state.flow.SharedEventChannel;

import compose.material.d1_2;
import compose.material.e1_2;

public final class ButtonBorderStyle implements androidx.compose.foundation.IndicationNodeFactory {

    public final boolean enabled;
    public final float width;
    public final long color;

    public ButtonBorderStyle(boolean enabled, float width, long color) {
        this.enabled = enabled;
        this.width = width;
        this.color = color;
    }

    @Override
    public final androidx.compose.ui.node.DelegatableNode create(androidx.compose.foundation.interaction.InteractionSource interactions) {
        d1_2 colorProducer = new d1_2(this, 1);
        return new e1_2(interactions, this.enabled, this.width, colorProducer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ButtonBorderStyle) {
            ButtonBorderStyle style = (ButtonBorderStyle)other;
            // Float.compare treats two NaN widths as equal, which == would not; the colors are
            // then compared through u1.q_2.c.
            if (this.enabled == style.enabled && Float.compare(this.width, style.width) == 0) {
                return u1.q_2.c(this.color, style.color);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        // The result is (hash(width) + 31 * hash(enabled)) * 961, and the color's Long hash is
        // then added to it.
        result = (Float.hashCode(this.width) + result) * 961;
        int colorBase = u1.q_2.h;
        return Long.hashCode(this.color) + result;
    }
}
