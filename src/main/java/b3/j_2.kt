/*
 * Gives Compose's FontFamily the short name j_2.
 */
package b3

typealias j_2 = androidx.compose.ui.text.font.FontFamily
