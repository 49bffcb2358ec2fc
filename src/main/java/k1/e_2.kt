/*
 * Gives Compose's SaveableStateHolder the short name e_2 used in this package.
 */
package k1

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateHolder
