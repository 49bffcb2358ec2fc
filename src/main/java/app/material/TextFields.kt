/*
 * Calls Material3's TextField from code that holds a Composer and a default-bit mask instead of
 * named arguments. Only enabled, readOnly, label, trailingIcon and singleLine are passed through.
 */
package app.material

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextFields {
    /**
     * Material3 TextField run on a given composer. default has a bit set for each argument left
     * at its default (TextField's parameter order: 3 enabled, 4 readOnly, 6 label, 9 trailingIcon,
     * 17 singleLine); the other arguments of the call are not used by its callers.
     */
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, trailingIcon: Any?, leadingIcon: Any?, isError: Boolean, placeholder: Any?,
        prefix: Any?, suffix: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // A clear bit means the caller gave that argument. For example, default = 64 (bit 6)
        // leaves the label unset, so the label becomes null.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Unset arguments fall back to enabled true, readOnly and singleLine false, and no label
        // or trailing icon. The lambda then runs directly on the given composer with changed 0.
        val field: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier ?: Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = given(4) && readOnly,
                label = if (given(6)) label as (@Composable () -> Unit)? else null,
                trailingIcon = if (given(9)) trailingIcon as (@Composable () -> Unit)? else null,
                singleLine = given(17) && singleLine,
            )
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }
}
