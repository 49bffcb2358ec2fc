package app.registry

/** SaveableStateRegistry (LazySaveableStateHolder is one; LambdaDispatcher2 kind 1 saves it). */
typealias SaveableRegistryImpl = androidx.compose.runtime.saveable.SaveableStateRegistry
