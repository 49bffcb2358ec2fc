/*
 * Wraps a body in Compose's composable lambda type, either directly or remembered in a
 * composition, and provides a helper for unchecked casts. create returns the remembered lambda
 * typed as content that takes (Composer, changed flags).
 */
package runtimelambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

/** Compose's composable lambda (ComposableLambdaImpl) around the body [block]. */
class RestartableLambda(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)

object RestartableLambdas {
    /** rememberComposableLambda(key, true, block) on [composer], as composable content. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): (Composer, Int) -> Unit {
        // With tracked set to true, the same lambda instance is kept across recompositions under
        // key, and its body is updated to block on each run.
        val content: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (content as (Composer, Int) -> ComposableLambda)(composer, 0) as (Composer, Int) -> Unit
    }
}

/**
 * A cast to a composable function type without Kotlin's arity check: `as` to a function type checks
 * the first FunctionN a composable lambda implements (Function2), so content of arity 3 or more fails it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> uncheckedCast(value: Any?): T = value as T
