package app.lambda

/** DisposableEffectScope: the receiver of a DisposableEffect body. */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
