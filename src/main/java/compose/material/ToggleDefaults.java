/*
 * Holds the ripple configuration composition local and two shared ButtonBorderStyle instances. It
 * hands out the shared instances instead of new ones when the width is NaN and the color matches
 * u1.q_2.g.
 */
package compose.material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ToggleDefaults {

    public static final ProvidableCompositionLocal factory = androidx.compose.material3.RippleKt.getLocalRippleConfiguration();

    public static final ButtonBorderStyle ENABLED;
    public static final ButtonBorderStyle DISABLED;

    static {
        long unspecified;
        ENABLED = new ButtonBorderStyle(true, Float.NaN, unspecified = u1.q_2.g);
        DISABLED = new ButtonBorderStyle(false, Float.NaN, unspecified);
    }

    public static final ButtonBorderStyle create(boolean enabled, float width, long color) {
        ButtonBorderStyle style;
        // Float.compare treats NaN as equal to NaN, so create(false, NaN, g) returns DISABLED,
        // while create(false, 2f, g) allocates a new style.
        if(Float.compare(width, Float.NaN) == 0 && u1.q_2.c(color, u1.q_2.g)) {
            if(enabled) {
                style = ENABLED;
            } else {
                style = DISABLED;
            }
        } else {
            style = new ButtonBorderStyle(enabled, width, color);
        }

        return style;
    }

    public static ButtonBorderStyle createDefault(boolean enabled, float width, int mask) {
        // Mask bit 1 forces enabled to true and bit 2 forces width to NaN, so mask 3 always yields
        // ENABLED.
        if ((mask & 1) != 0)
            enabled = true;

        if ((mask & 2) != 0)
            width = Float.NaN;

        return create(enabled, width, u1.q_2.g);
    }
}
