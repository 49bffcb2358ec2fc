package k1

/** SaveableStateHolder. */
typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
