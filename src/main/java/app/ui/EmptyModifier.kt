/*
 * Exposes the empty Modifier as a static field; chaining onto it starts a fresh modifier chain.
 */
package app.ui

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion). */
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
