/*
 * Calls Material3 TextField from Java-style arguments, turns the default bitmask into per-argument
 * fallbacks, and invokes the composable lambda directly on the given composer.
 */
package compose.material

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** TextField in the call form with an explicit composer; an argument whose bit is set in [default] keeps the default. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object n4_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // A set bit wins over the passed value: 0x8 forces enabled to true, and 0x10, 0x2000 and
        // 0x20000 force readOnly, isError and singleLine to false. For example, default 0x8 with
        // enabled false still gives an enabled field. A null modifier becomes the empty Modifier.
        val content: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier ?: Modifier,
                enabled = default and 0x8 != 0 || enabled,
                readOnly = default and 0x10 == 0 && readOnly,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder as (@Composable () -> Unit)?,
                supportingText = supportingText as (@Composable () -> Unit)?,
                isError = default and 0x2000 == 0 && isError,
                singleLine = default and 0x20000 == 0 && singleLine,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
