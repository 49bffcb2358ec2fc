/*
 * Short alias for Compose's AnimatedContentScope, with no behavior of its own.
 */
package q

typealias k_2 = androidx.compose.animation.AnimatedContentScope
