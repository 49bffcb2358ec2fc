package n6

/** Range helpers: `S(v, min, max)` = v.coerceIn(min, max) on Int, `R(v, min, max)` the same on Float. */
object w_2 {
    @JvmStatic fun S(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic fun R(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
