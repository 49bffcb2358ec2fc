package app.saveable

/** SaveableStateHolder (SaveableStateHolderImpl is its implementation; LambdaDispatcher2 kind 22 saves it). */
typealias SaveableStateHolderImpl = androidx.compose.runtime.saveable.SaveableStateHolder

/** SaveableStateRegistry. */
typealias SaveableStateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
