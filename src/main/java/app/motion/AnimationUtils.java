/*
 * Shared interpolator instances and linear interpolation helpers for animations.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;


import interpolator.TableInterpolator;

public abstract class AnimationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final TableInterpolator emphasizedInterpolator = new TableInterpolator(TableInterpolator.EMPHASIZED_VALUES);
    public static final TableInterpolator defaultInterpolator = new TableInterpolator();
    public static final TableInterpolator decelerateInterpolator = new TableInterpolator(TableInterpolator.DECELERATE_VALUES);

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float fr, float to, float amount) {
        // The amount is not clamped: from 10 to 20, an amount of 0.5 gives 15 and 1.5 gives 25.
        return (to - fr) * amount + fr;
    }

    /**
     * Outside the range the end values are returned. For example, 0 to 100 over the range 200 to
     * 400 gives 50 at x = 300. When the range has zero width, one of the first two checks always
     * returns before the division.
     */
    public static float lerpRange(float fr, float to, float rangeStart, float rangeEnd, float x) {
        if (x <= rangeStart) return fr;
        if (x >= rangeEnd) return to;
        float amount = (x - rangeStart) / (rangeEnd - rangeStart);
        return lerp(fr, to, amount);
    }

    public static int lerpInt(float amount, int rangeStart, int rangeEnd) {
        // Rounds the scaled span: an amount of 0.25 from 0 to 10 gives round(2.5) = 3.
        return rangeStart + Math.round(amount * (rangeEnd - rangeStart));
    }
}
