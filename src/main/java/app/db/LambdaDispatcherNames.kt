package app.db

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TooltipState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.keys.SettingKey
import app.lambda.LibraryInternals
import work.scheduling.SettingEntry

/* Members that the blocks of LambdaDispatcher call, handing on to the real objects. */

/** The settings key of a row. */
fun SettingEntry.key(): SettingKey = action

/** SheetState.anchoredDraggableState: the anchors the sheet moves between. */
val SheetState.anchors: AnchoredDraggableState<SheetValue> get() = LibraryInternals.anchoredDraggableState(this)

/** Whether the state may move to [value] (its confirmValueChange). */
fun <T> AnchoredDraggableState<T>.confirmValueChange(value: T): Boolean =
    LibraryInternals.confirmValueChange(this).invoke(value)

/** Whether the tooltip is shown. */
fun TooltipState.isVisible(): Boolean = isVisible

/** The rect moved by a packed Offset. */
fun Rect.translate(packedOffset: Long): Rect = translate(Offset(packedOffset))
