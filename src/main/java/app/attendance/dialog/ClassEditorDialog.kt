/*
 * Edits one weekly class in a bottom sheet and provides the wheel picker it uses. The dialog
 * splits the initial 24-hour times into 12-hour picker indices and keeps the day, hour, minute and
 * period as int states keyed on initial. It hands these states to AddClassSheet, whose confirm
 * callback turns the chosen values back into "HH:mm" strings and a 1-based day. The wheel picker
 * is a snapping LazyColumn three rows tall. It reports the middle row once scrolling stops and
 * scrolls itself when the selection changes from outside.
 */
package app.attendance.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.model.ClassSchedule
import kotlinx.coroutines.flow.filter

/**
 * Index 0 is Monday, matching selectedDay, which holds dayOfWeek minus 1.
 */
private val dayLabels = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

/** Picker index of a 24-hour "HH:mm" time: (hour index into 1..12, minute, period 0 = AM / 1 = PM). */
private fun pickerIndices(time: String?, defaultHour: Int): Triple<Int, Int, Int> {
    val parts = time?.split(":")
    // A null, missing or non-numeric hour falls back to defaultHour, and a missing minute falls
    // back to 0.
    val hour24 = parts?.getOrNull(0)?.toIntOrNull() ?: defaultHour
    val minute = parts?.getOrNull(1)?.toIntOrNull() ?: 0
    // Hours 0 and 12 map to 12 and others to hour mod 12. For example, "14:30" gives hour12 2 and
    // so Triple(1, 30, 1), while "00:05" gives Triple(11, 5, 0), which is 12 AM.
    val hour12 = if (hour24 % 12 == 0) 12 else hour24 % 12
    return Triple(hour12 - 1, minute, if (hour24 >= 12) 1 else 0)
}

/**
 * Bottom sheet to add a class ([initial] null) or edit [initial]. The picked day (1 = Monday) and
 * the times as "HH:mm" go to [onConfirm] together with the class's room; closing calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassEditorDialog(
    initial: ClassSchedule?,
    onDismiss: () -> Unit,
    onConfirm: (Int, String, String, String?) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // These hold "1" to "12" and "00" to "59", remembered so the pickers get the same lists on
    // every recomposition.
    val hours = remember { ArrayList((1..12).map { it.toString() }) }
    val minutes = remember { ArrayList((0..59).map { "%02d".format(it) }) }
    val periods = remember { listOf("AM", "PM") }
    // Defaults of 9 and 10 make a new class run from 9 AM to 10 AM; for example, null with 9 gives
    // Triple(8, 0, 0).
    val start = remember(initial) { pickerIndices(initial?.startTime, 9) }
    val end = remember(initial) { pickerIndices(initial?.endTime, 10) }
    // A missing day counts as Monday, and coerceIn keeps any stored day on an index from 0 to 6.
    val selectedDay = remember(initial) { mutableIntStateOf(((initial?.dayOfWeek ?: 1) - 1).coerceIn(0, 6)) }
    val startHour = remember(initial) { mutableIntStateOf(start.first) }
    val startMinute = remember(initial) { mutableIntStateOf(start.second) }
    val startPeriod = remember(initial) { mutableIntStateOf(start.third) }
    val endHour = remember(initial) { mutableIntStateOf(end.first) }
    val endMinute = remember(initial) { mutableIntStateOf(end.second) }
    val endPeriod = remember(initial) { mutableIntStateOf(end.third) }
    // This is true when editing, so an existing end time counts as already chosen; for a new class
    // it starts false.
    val endTimeTouched = remember(initial) { mutableStateOf(initial != null) }
    // The day passed back is 0-based, hence the +1. The room comes unchanged from initial and is
    // null for a new class.
    val sheet = AddClassSheet(
        hours, minutes, {}, scope,
        { day, startH, startM, endH, endM ->
            onConfirm(day + 1, "%02d:%02d".format(startH, startM), "%02d:%02d".format(endH, endM), initial?.location)
        },
        sheetState, onDismiss, dayLabels, selectedDay, periods,
        startHour, startMinute, startPeriod, endHour, endTimeTouched, endMinute, endPeriod
    )
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        with(sheet) { Content() }
    }
}

/**
 * Wheel picker over [items], three rows of [itemHeight] tall, the middle row being the selection.
 * A settled scroll reports the index in the middle through [onSelected].
 */
@Composable
fun VerticalRollingCounter(
    items: List<String>,
    selectedIndex: Int,
    itemHeight: Dp,
    modifier: Modifier = Modifier,
    onSelected: (Int) -> Unit
) {
    // Making selectedIndex the first visible item puts it in the middle row, because the top
    // content padding is exactly one row tall.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex)
    val flingBehavior = rememberSnapFlingBehavior(listState)
    val itemHeightPx = with(LocalDensity.current) { itemHeight.toPx() }
    // rememberUpdatedState lets the long-running collector below read the latest callback and
    // selection without restarting its effect.
    val currentOnSelected = rememberUpdatedState(onSelected)
    val currentSelected = rememberUpdatedState(selectedIndex)
    // The effect restarts only when the list state or the item count changes.
    LaunchedEffect(listState, items.size) {
        // The collector runs each time scrolling stops, including the initial not-scrolling state,
        // and after the snap fling has settled.
        snapshotFlow { listState.isScrollInProgress }.filter { !it }.collect {
            // Rounds to the nearest row. With 48 px rows, first item 4 scrolled by 30 px gives 4 +
            // 1 = 5, and scrolled by 20 px it gives 4.
            val offsetRows = if (listState.firstVisibleItemScrollOffset > itemHeightPx / 2) 1 else 0
            val index = (listState.firstVisibleItemIndex + offsetRows).coerceIn(0, items.size - 1)
            // Only a change is reported, so settling back on the current selection does not call
            // onSelected.
            if (index != currentSelected.value) currentOnSelected.value(index)
        }
    }
    // Follows outside changes of selectedIndex, but only when no scroll is in progress at that
    // moment, so a drag is not jumped.
    LaunchedEffect(selectedIndex) {
        if (!listState.isScrollInProgress && listState.firstVisibleItemIndex != selectedIndex) {
            listState.scrollToItem(selectedIndex)
        }
    }
    // The padding above and below lets the first and last items reach the middle row.
    Box(modifier = modifier.height(itemHeight * 3), contentAlignment = Alignment.Center) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            flingBehavior = flingBehavior,
            contentPadding = PaddingValues(vertical = itemHeight),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            itemsIndexed(items) { index, item ->
                Box(modifier = Modifier.height(itemHeight).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // The highlight marks the committed selectedIndex, not whichever row is in the
                    // middle during a scroll.
                    val selected = index == selectedIndex
                    Text(
                        item,
                        color = if (selected) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
            }
        }
    }
}
