/*
 * Exposes InfiniteAnimationPolicy.Key statically, for looking the policy up in a coroutine
 * context.
 */
package n2

import androidx.compose.ui.platform.InfiniteAnimationPolicy

/** InfiniteAnimationPolicy: `g` is its coroutine-context key. */
object e1_2 {
    @JvmField val g: InfiniteAnimationPolicy.Key = InfiniteAnimationPolicy.Key
}
