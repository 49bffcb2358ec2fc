/*
 * Renders a row of three filled tonal icon buttons spaced 8 dp apart. Each button is wired to one
 * click callback and shows the matching ButtonGroupContents icon.
 */
package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row of the three filled tonal icon buttons (ButtonGroupContents icons), called with an explicit composer. */
object ActionButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(modifier: Modifier, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, composer: Composer, changed: Int) {
        // The row is composed directly on the passed composer, with 0 as its changed flags.
        val row: @Composable () -> Unit = {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The order pairs callbacks with icons: onFirst with edit, onSecond with delete,
                // onThird with close. Each ComposableLambda is cast to a plain composable function
                // type.
                FilledTonalIconButton(onClick = { onFirst.invoke() }, content = ButtonGroupContents.first as @Composable () -> Unit)
                FilledTonalIconButton(onClick = { onSecond.invoke() }, content = ButtonGroupContents.second as @Composable () -> Unit)
                FilledTonalIconButton(onClick = { onThird.invoke() }, content = ButtonGroupContents.third as @Composable () -> Unit)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
