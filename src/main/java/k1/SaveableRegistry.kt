package k1

/** SaveableStateRegistry. */
typealias g_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
