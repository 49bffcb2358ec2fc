/*
 * Gives SeekableTransitionState, with any state type, the short name v0.
 */
package r

typealias v0 = androidx.compose.animation.core.SeekableTransitionState<*>
