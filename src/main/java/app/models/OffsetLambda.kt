/*
 * Maps a slot id to a slide offset from the full width.
 */
package app.models

/**
 * Horizontal slide offsets of the settings screens' transitions, from the full width [it]:
 * 9 enters from the right, 6 leaves a quarter to the left, 8 comes back from that quarter and 10
 * leaves to the right.
 */
class OffsetLambda(@JvmField val id: Int) : (Int) -> Int {
    /**
     * Example: width 1080 gives 1080 for ids 9 and 10, and -270 otherwise.
     */
    override fun invoke(width: Int): Int = when (id) {
        9, 10 -> width
        else -> -width / 4
    }
}
