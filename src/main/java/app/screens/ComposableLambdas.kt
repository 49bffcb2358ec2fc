/*
 * Re-exposes the shared skippable composable lambda as a static field in this package.
 */
package app.screens

import androidx.compose.runtime.Composer

/** A ComposableSingletons lambda: `content` = app.lambda.ComposableLambdas.SKIPPABLE_LAMBDA. */
object ComposableLambdas {
    @JvmField
    val content: Function2<Composer, Int, Any?> = app.lambda.ComposableLambdas.SKIPPABLE_LAMBDA
}
