/*
 * Builds lambdas for the schedule screen: one writes an edited class time back into the observable
 * list, and one renders the scrolling list under a collapsing top bar.
 */
package app.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.model.ClassSchedule

// 編集ダイアログで確定した値を一覧の該当項目に反映し、編集状態を解除する
internal fun scheduleUpdater(
    schedules: SnapshotStateList<ClassSchedule>,
    schedule: ClassSchedule,
    editingSchedule: MutableState<ClassSchedule?>
): (Int, String, String, String?) -> Unit = { dayOfWeek, start, end, room ->
    val index = schedules.indexOf(schedule)
    if (index != -1) {
        // Assigning through the SnapshotStateList replaces the entry, and copy keeps every other
        // field. For example, (2, "09:00", "10:30", null) sets day 2, those times and a null room.
        schedules[index] = schedule.copy(dayOfWeek = dayOfWeek, startTime = start, endTime = end, room = room)
    }
    editingSchedule.value = null
}

// トップバーのスクロールと連動する一覧本体
@OptIn(ExperimentalMaterial3Api::class)
internal fun subjectScreenContent(
    listState: LazyListState,
    schedules: List<ClassSchedule>,
    editingSchedule: State<ClassSchedule?>,
    overview: @Composable (PaddingValues) -> Unit
): @Composable (PaddingValues, TopAppBarScrollBehavior) -> Unit = { innerPadding, topBarScrollBehavior ->
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        state = listState,
        contentPadding = innerPadding
    ) {
        // The header gets empty padding because innerPadding already pads the whole list through
        // contentPadding, so passing it again would pad twice.
        item { overview(PaddingValues()) }
        scheduleItems(schedules, editingSchedule)
    }
}
