/*
 * Sets target to true only when source is false, enabled is false and step is nonzero.
 */
package app.settings2

import androidx.compose.runtime.MutableState

internal class SettingsUpdateCoroutine(private val enabled: Boolean, private val step: Int, private val source: MutableState<Boolean>, private val target: MutableState<Boolean>) {
    fun apply() {
        target.value = !source.value && !enabled && step != 0
    }
}
