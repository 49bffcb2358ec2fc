/*
 * Reads an animator resource into per-property timing and value records, each keyed by property
 * name. An animator set contributes each of its direct children; a single animator is wrapped in a
 * one-item list. Both paths go through fromAnimators. Equality, hashing and toString use only the
 * timings map.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    public final SimpleArrayMap timings = new SimpleArrayMap(0);
    public final SimpleArrayMap propertyValues = new SimpleArrayMap(0);

    /**
     * Returns null when inflation yields null or anything throws, including the
     * IllegalArgumentException from fromAnimators. The failure is logged with the id in hex.
     */
    public static MotionSpec loadFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);

            if (animator instanceof AnimatorSet) {
                // Only direct children are read, so a nested set fails the ObjectAnimator check
                // and the whole load returns null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return fromAnimators(animators);
            }
        } catch (Exception e) {
            Log.w("MotionSpec", "Can\'t load animation resource ID #0x" + Integer.toHexString(id), e);
        }
        return null;
    }

    /**
     * Throws IllegalArgumentException at the first animator that is not an ObjectAnimator. Called
     * directly, the exception reaches the caller.
     */
    public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        for (int i = 0, count = animators.size(); i < count; i++) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;

            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            // A repeated property name replaces the earlier entry in both maps, so the last
            // animator for a property wins.
            spec.propertyValues.put(propertyName, values);

            String propertyName2 = objectAnimator.getPropertyName();
            long delay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            final MotionTiming timing = new MotionTiming();
            // These starting values are replaced by the animator's own repeat count and mode a few
            // lines below.
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = delay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();

            spec.timings.put(propertyName2, timing);
        }
        return spec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MotionSpec)) return false;
        MotionSpec motionSpec = (MotionSpec) o;
        // propertyValues is not compared, so two specs with the same timings but different values
        // are equal.
        return timings.equals(motionSpec.timings);
    }

    @Override
    public final int hashCode() {
        return timings.hashCode();
    }

    @Override
    public final String toString() {
        // The identity hash differs between instances, so two equal specs still print different
        // ids.
        return "\n" + getClass().getName() +
                '{' + Integer.toHexString(System.identityHashCode(this)) +
                " timings: " + timings + "}\n";
    }
}
