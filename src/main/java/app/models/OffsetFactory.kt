/*
 * Maps a nav-graph slot id to a transition spec or a slide offset.
 */
package app.models

/**
 * Slots of the nav graph (app.focus.ComposableLambda(25)). Ids 0 to 2 are transition lambdas
 * (AnimatedContentTransitionScope -> transition); ids 3 to 7 are horizontal slide offsets of the
 * home and Attendance Control screens (full width -> x offset).
 */
class OffsetFactory(@JvmField val id: Int) : (Any?) -> Any? {
    /**
     * Example: width 1080 gives 270 for ids 3 and 7, and -270 for the rest. Ids 0 to 2 ignore
     * their argument.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> FontAnimationDefaults.slideOutSpec()
        1 -> FontAnimationDefaults.fastEnterSpec()
        2 -> FontAnimationDefaults.slideInSpec()
        // Attendance Control enters from and returns to the right; home leaves to and comes back from the left.
        3, 7 -> (p1 as Int) / 4
        else -> -(p1 as Int) / 4
    }
}
