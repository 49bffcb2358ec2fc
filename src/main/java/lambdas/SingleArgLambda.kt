/*
 * Supplies an AnimatedContent transition spec that ignores the states: the new content fades in
 * while the old content fades out at the same time.
 */
package lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** Kind 14: the insight row's AnimatedContent transition (cross-fade). */
class SingleArgLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): ContentTransform {
        // The cast checks only that the argument is an AnimatedContentTransitionScope, because the
        // type argument is erased; any other object throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        scope as AnimatedContentTransitionScope<Any?>
        return fadeIn() togetherWith fadeOut()
    }
}
