/*
 * Supplies fallback values for settings locals by id through an unchecked cast. The caller's T
 * must match what the id yields, or using the value fails with ClassCastException.
 */
package app.attendance2

import app.defaults2.ThemeSeeds
import app.settings3.SettingsState

/** The value a settings local holds when nothing provides it, by id. */
class ConstantSupplier<T>(private val id: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (id) {
        // haptic feedback and vibration: do nothing
        3, 5 -> NoAction
        // dark theme, notifications allowed
        6, 9 -> false
        7 -> ThemeSeeds()
        8 -> emptyList<Any>()
        else -> SettingsState()
    } as T

    private object NoAction : () -> Unit {
        override fun invoke() = Unit
    }
}
