/*
 * Wraps composable blocks in tracked lambdas that the given composer remembers under a key.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableBlocks {
    /** The remembered, tracked composable lambda with this key wrapping block. */
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}
