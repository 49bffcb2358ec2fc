/*
 * Bridges Material3's modal bottom sheet to Java-style calls. f remembers a sheet state on the
 * caller's composer, and a shows the sheet, optionally with a state obtained from f. Both invoke a
 * composable lambda directly with changed flags 0.
 */
package compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modal bottom sheet pieces (Material3). */
@OptIn(ExperimentalMaterial3Api::class)
object o3_2 {
    /** rememberModalBottomSheetState(skipPartiallyExpanded). */
    @JvmStatic
    fun f(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, default: Int): SheetState {
        // The state is remembered in the caller's composition, so the same state survives
        // recompositions at this call site.
        val body: @Composable () -> SheetState = { rememberModalBottomSheetState(skipPartiallyExpanded) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> SheetState)(composer, 0)
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, content); the callers pass the other
     * parameters at their defaults.
     */
    @JvmStatic
    fun a(
        onDismiss: Function0<*>, modifier: Modifier?, sheetState: SheetState?, maxWidth: Float, gesturesEnabled: Boolean,
        shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long,
        dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val sheetContent = runtimelambda.uncheckedCast<@Composable ColumnScope.() -> Unit>(content)
        val body: @Composable () -> Unit = {
            if (sheetState == null) {
                // With no state given, ModalBottomSheet falls back to its own default,
                // rememberModalBottomSheetState().
                ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = modifier ?: Modifier, content = sheetContent)
            } else {
                // A given state lets the caller show, hide or read the sheet from outside this
                // call.
                ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = modifier ?: Modifier, sheetState = sheetState, content = sheetContent)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
