/*
 * Base class whose two light-bar switches do nothing unless overridden, plus static clamps for Int
 * and Float.
 */
package n6

/** Window insets controller base (light status / navigation bar switches), with the range helpers as statics. */
open class w_2 {
    open fun I0(light: Boolean) {}
    open fun H0(light: Boolean) {}

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max; for example, S(15, 0,
     * 10) gives 10.
     */
    companion object {
        /** v.coerceIn(min, max) on Int. */
        @JvmStatic fun S(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

        /** v.coerceIn(min, max) on Float. */
        @JvmStatic fun R(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    }
}
