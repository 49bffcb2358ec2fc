/*
 * Bridges the update sheet between typed Compose callers and a content builder that stores states
 * as MutableState<Any?> and State<Any?>. UpdateSheetActions widens its Boolean states with
 * unchecked casts, which erased generics leave unchecked at runtime, and runs the
 * UpdateButtonGroup function in this ButtonGroupScope. UpdateSheetContent goes the other way: its
 * returned function casts scope to ColumnScope and composer to Composer and narrows the states
 * again. It turns a null latestVersion into an empty string and a null onClose into a no-op, and
 * throws NullPointerException when release is null at the time it is composed.
 */
package app.update

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ButtonGroupScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import model.DownloadState
import updater.UpdateViewModel

/** The update sheet's Cancel / Download row, drawn by [UpdateButtonGroup]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ButtonGroupScope.UpdateSheetActions(
    onClose: () -> Unit,
    isVisible: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>,
    onUpdate: () -> Unit,
    release: UpdateViewModel,
    isDismissible: Boolean,
    showDialog: MutableState<Boolean>,
    onCancel: () -> Unit,
) {
    // Invoked with changed 0 in the current composition.
    UpdateButtonGroup(
        onClose, isVisible as MutableState<Any?>, isExpanded as MutableState<Any?>, onUpdate, release, isDismissible,
        showDialog as MutableState<Any?>, onCancel,
    ).invoke(this, currentComposer, 0)
}

/**
 * The sheet's content as the caller builds it: [UpdateSheetContent] over the caller's states, as
 * the (ColumnScope, Composer, Int) function the caller's composable lambda wraps.
 */
@Suppress("UNCHECKED_CAST")
fun UpdateSheetContent(
    latestVersion: String?,
    downloadProgress: State<Any?>,
    downloadState: State<Any?>,
    onClose: ef.a_2?,
    isVisible: MutableState<Any?>,
    isExpanded: MutableState<Any?>,
    onUpdate: ef.a_2,
    release: UpdateViewModel?,
    isDismissible: Boolean,
    showDialog: MutableState<Any?>,
    onCancel: ef.a_2,
): (Any?, Any?, Any?) -> Unit = { scope, composer, _ ->
    val content: @Composable () -> Unit = {
        (scope as ColumnScope).UpdateSheetContent(
            latestVersion.orEmpty(), downloadProgress as State<Float>, downloadState as State<DownloadState>,
            { onClose?.invoke() }, isVisible as MutableState<Boolean>, isExpanded as MutableState<Boolean>, { onUpdate() },
            release!!, isDismissible, showDialog as MutableState<Boolean>, { onCancel() },
        )
    }
    (content as (Composer, Int) -> Unit)(composer as Composer, 0)
}
