/*
 * Draws the inside of the timetable button as a row with an icon, an 8 dp gap and a label. Kind 0
 * uses a framework drawable looked up by resource id, and any other kind uses the Material date
 * icon. Reading classesState.value here makes the label recompose when the list changes. The label
 * says Edit Timetable once the list has entries and Add Timetable while it is empty.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.TimetableButtonContent(
    classesState: MutableState<List<Any>>,
    kind: Int,
) {

    val classes = classesState.value
    if (kind == 0) {
        // Built-in Android framework drawable
        Icon(painter = painterResource(17301574), contentDescription = null)
    } else {
        Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
    }
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = if (classes.isNotEmpty()) "Edit Timetable" else "Add Timetable")
}
