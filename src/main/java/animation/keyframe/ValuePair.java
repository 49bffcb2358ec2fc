/*
 * Mutable holder for two untyped values, written and read directly.
 */
package animation.keyframe;

public final class ValuePair {
   public Object first;
   public Object second;
}
