/*
 * Gives HoverInteraction.Exit a short name in this package.
 */
package x

typealias i = androidx.compose.foundation.interaction.HoverInteraction.Exit
