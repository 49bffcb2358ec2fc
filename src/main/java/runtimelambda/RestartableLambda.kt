package runtimelambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

/** Compose's composable lambda (ComposableLambdaImpl) around the compiled body [block]. */
class RestartableLambda(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)

object RestartableLambdas {
    /** rememberComposableLambda(key, true, block) on [composer], as composable content. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): (Composer, Int) -> Unit {
        val content: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (content as (Composer, Int) -> ComposableLambda)(composer, 0) as (Composer, Int) -> Unit
    }
}
