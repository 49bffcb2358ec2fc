/*
 * Material3 Switch with enabled defaulting to true; it holds no state, so checked changes only
 * when the caller updates it from onCheckedChange.
 */
package app.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The settings rows' switch (Material3 Switch). */
@Composable
fun ToggleSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled)
}
