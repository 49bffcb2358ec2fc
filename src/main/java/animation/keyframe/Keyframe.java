/*
 * Holds one segment of an animated value: start and end values, the frames they span, and either
 * one interpolator or separate x and y interpolators. The three composition-based constructors set
 * up timed segments, and the two value-only constructors build fixed segments with no composition.
 * getStartProgress and getEndProgress turn frames into a fraction of the span from composition.l
 * to composition.m. Each computes its value once and caches it in a field that starts at
 * Float.MIN_VALUE, and getEndProgress builds on getStartProgress.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import g7.c_2;
import y6.a_2;

public class Keyframe {
   public final a_2 composition;
   public Object endValue;
   /**
    * Boxed so it can be null; when a composition is set, a null end frame makes getEndProgress
    * return 1.
    */
   public Float endFrame;
   public float endFrameTime;
   public int endIntValue;
   /**
    * Cache for getEndProgress; Float.MIN_VALUE marks it as not yet computed, and the same holds
    * for startProgress.
    */
   public float endProgress;
   public PointF endPoint;
   public final Interpolator interpolator;
   public final float startFrame;
   public float startFrameTime;
   public int startIntValue;
   public float startProgress;
   public PointF startPoint;
   public final Object startValue;
   public final Interpolator xInterpolator;
   public final Interpolator yInterpolator;

   public Keyframe(a_2 composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
      this.startFrameTime = -3987645.8F;
      this.endFrameTime = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPoint = null;
      this.endPoint = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Split-axis form: x and y get their own interpolators, the shared interpolator is null and
    * endFrame is null, so with a composition the end progress is 1.
    */
   public Keyframe(a_2 composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
      this.startFrameTime = -3987645.8F;
      this.endFrameTime = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPoint = null;
      this.endPoint = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   public Keyframe(a_2 composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
      this.startFrameTime = -3987645.8F;
      this.endFrameTime = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPoint = null;
      this.endPoint = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Constant keyframe: start and end hold the same value, and with no composition the progress
    * getters return 0 and 1 whatever the frame bounds below are.
    */
   public Keyframe(Object value) {
      this.startFrameTime = -3987645.8F;
      this.endFrameTime = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPoint = null;
      this.endPoint = null;
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * Same shape as the single-value form, but with separate c_2 start and end values.
    */
   public Keyframe(c_2 startValue, c_2 endValue) {
      this.startFrameTime = -3987645.8F;
      this.endFrameTime = -3987645.8F;
      this.startIntValue = 784923401;
      this.endIntValue = 784923401;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.startPoint = null;
      this.endPoint = null;
      this.composition = null;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   public final float getEndProgress() {
      // With no composition the keyframe covers the whole animation, so it ends at 1.
      if (this.composition == null) {
         return 1.0F;
      } else {
         if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
               this.endProgress = 1.0F;
            } else {
               // Adds the frame length, as a share of composition.m minus composition.l, to the
               // start progress. With l 0, m 100, startFrame 25 and endFrame 50, this gives 0.25 +
               // 25/100 = 0.5, worked in double and narrowed to float.
               this.endProgress = (float) (this.getStartProgress() + (double) (this.endFrame - this.startFrame) / (this.composition.m - this.composition.l));
            }
         }

         return this.endProgress;
      }
   }

   public final float getStartProgress() {
      if (this.composition == null) {
         return 0.0F;
      } else {
         if (this.startProgress == Float.MIN_VALUE) {
            float compositionStartFrame = this.composition.l;
            // Offset of startFrame from composition.l over the l-to-m span: l 0, m 100, startFrame
            // 25 gives 0.25, and a startFrame below l gives a negative result.
            this.startProgress = (this.startFrame - compositionStartFrame) / (this.composition.m - compositionStartFrame);
         }

         return this.startProgress;
      }
   }

   public final boolean hasNoInterpolators() {
      boolean result;
      // True only when all three interpolator slots are null, which the two composition-free
      // constructors always leave them.
      if (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final String toString() {
      // Leaves out the x and y interpolators, so a keyframe from the split-axis constructor prints
      // interpolator=null.
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
   }
}
