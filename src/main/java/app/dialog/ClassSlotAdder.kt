/*
 * Callback that appends a ClassSchedule built from the given day, start, end and title to one
 * timetable's shared class list, then hides the add dialog.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.ClassSchedule

class ClassSlotAdder(
    private val classes: SnapshotStateList<ClassSchedule>,
    private val timetableId: Int,
    private val showDialog: MutableState<Boolean>
) : Function4<Int, String, String, String?, Unit> {

    override fun invoke(day: Int, start: String, end: String, title: String?) {
        classes.add(ClassSchedule(0, timetableId, day, start, end, title, true))
        showDialog.value = false
    }
}
