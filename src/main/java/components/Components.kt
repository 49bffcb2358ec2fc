/*
 * Java-callable composable helpers. bottomSheet runs its body on the caller's composer with
 * changed flags of 0, while backHandler passes its flags on unchanged.
 */
package components

import androidx.compose.runtime.Composer

/** BackHandler in the call form with an explicit composer (the same as navigation.BackHandlers). */
object Components {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        navigation.BackHandlers.backHandler(enabled, onBack, composer, changed)

    /** ModalBottomSheet shown while visible holds true; dismissing clears it (actions/ArgBinder). */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun bottomSheet(
        sheetState: androidx.compose.material3.SheetState, visible: androidx.compose.runtime.MutableState<Any?>,
        modifier: androidx.compose.ui.Modifier, content: Any, composer: Composer, changed: Int,
    ) {
        // The sheet exists only while visible.value is exactly true; null or a non-Boolean value
        // keeps it out of the composition.
        val sheet: @androidx.compose.runtime.Composable () -> Unit = {
            if (visible.value == true) {
                // Dismissing writes false to the shared state, which removes the sheet on the next
                // recomposition. The sheetState itself stays owned by the caller.
                androidx.compose.material3.ModalBottomSheet(
                    onDismissRequest = { visible.value = false },
                    modifier = modifier,
                    sheetState = sheetState,
                    content = content as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
                )
            }
        }
        (sheet as (Composer, Int) -> Unit)(composer, 0)
    }
}
