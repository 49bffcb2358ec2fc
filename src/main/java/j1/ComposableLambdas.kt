package j1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** ComposableLambda (Compose's ComposableLambdaImpl). */
typealias e_2 = ComposableLambda

/** ComposableLambdaImpl(block, tracked, key): a composable lambda not kept in the composition. */
fun e_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** `d(key, block, composer)` = rememberComposableLambda(key, tracked = true, block). */
object k_2 {
    @JvmStatic fun d(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
