/*
 * Builds JSON geometry for ad measurement and holds a lookup table that turns output modes into
 * device-mode flags.
 */
package omid

import org.json.JSONObject

object JsonGeometry {
    /** A view rectangle as the ad measurement JSON writes it. */
    fun rect(x: Int, y: Int, width: Int, height: Int): JSONObject = JSONObject().apply {
        put("x", x)
        put("y", y)
        put("width", width)
        put("height", height)
    }
}

object ModeTables {
    /** Per output mode (other, TV, no output device): 1 where there is no output device. */
    @JvmField
    val deviceMode: IntArray = intArrayOf(0, 0, 1)
}
