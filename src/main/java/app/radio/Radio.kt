/*
 * Holds a font-family option's click handler and the dialog's two fixed button labels.
 */
package app.radio

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.layout.RowScope
import app.settings3.RadioButtonOptions

/** Row or radio click of a font-family option: select its value, then run onClick. */
class RadioOptionCallback(
    @JvmField val options: RadioButtonOptions,
    @JvmField val onClick: Function0<*>,
    @JvmField val selection: MutableIntState,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // This value is stored before onClick runs, so onClick already sees this option selected.
        // Clicking an option that is already selected writes the same value again.
        selection.intValue = options.value
        onClick.invoke()
    }
}

/** Contents of the font-family dialog's two buttons (TextButton and Button rows). */
object RadioDialogButtons {
    @JvmField
    val firstButton: @Composable RowScope.() -> Unit = { Text("Cancel") }

    @JvmField
    val secondButton: @Composable RowScope.() -> Unit = { Text("Apply") }
}
