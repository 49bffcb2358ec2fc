package interpolator

import android.view.animation.Interpolator

/**
 * An interpolator over a table of values evenly spaced in time from 0 to 1, linearly interpolated
 * between entries (androidx LookupTableInterpolator). The default table is fast-out-slow-in.
 */
open class TableInterpolator @JvmOverloads constructor(private val values: FloatArray = FAST_OUT_SLOW_IN_VALUES) : Interpolator {
    private val step = 1f / (values.size - 1)

    override fun getInterpolation(input: Float): Float {
        if (input >= 1f) return 1f
        if (input <= 0f) return 0f
        val position = minOf((input * (values.size - 1)).toInt(), values.size - 2)
        val start = position * step
        val weight = (input - start) / step
        return values[position] + weight * (values[position + 1] - values[position])
    }

    companion object {
        @JvmField
        val FAST_OUT_SLOW_IN_VALUES: FloatArray = cubicTable(0.4f, 0f, 0.2f, 1f)

        @JvmField
        val EMPHASIZED_VALUES: FloatArray = cubicTable(0.2f, 0f, 0f, 1f)

        @JvmField
        val DECELERATE_VALUES: FloatArray = cubicTable(0f, 0f, 0.2f, 1f)

        /** 201 samples of the cubic bezier (0,0) (x1,y1) (x2,y2) (1,1), as y at evenly spaced x. */
        private fun cubicTable(x1: Float, y1: Float, x2: Float, y2: Float): FloatArray {
            fun bezier(t: Float, p1: Float, p2: Float): Float {
                val u = 1 - t
                return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
            }
            return FloatArray(201) { i ->
                val x = i / 200f
                var low = 0f
                var high = 1f
                repeat(30) {
                    val mid = (low + high) / 2
                    if (bezier(mid, x1, x2) < x) low = mid else high = mid
                }
                bezier((low + high) / 2, y1, y2)
            }
        }
    }
}
