/*
 * Holds one of today's classes and draws it as a rounded row, with the name and an optional room
 * on the left and the time range on the right. showCourse is a static entry that calls the row's
 * composable lambda directly with the caller's Composer. The row's corner radii arrive packed into
 * a PaddingValues.
 */
package app.attendance.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** One of today's classes: the subject, its times ("HH:mm") and room. */
data class Course(
    val subjectName: String,
    val startTime: String,
    val endTime: String,
    val room: String?
)

object ClassEditorDialogs {
    /**
     * A row of the "Today's Classes" sheet. [corners] carries the row's corner sizes (see
     * layout.PaddingKt): large at the outer ends of the group, small between rows.
     */
    @JvmStatic
    fun showCourse(course: Course, corners: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { CourseRow(course, corners) }
        // A composable lambda takes a Composer and a changed mask as extra parameters. The cast
        // calls it that way, passing 0 for the mask rather than the caller's changed.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun CourseRow(course: Course, corners: PaddingValues) {
    // PaddingValues serves only as four Dp slots: left holds top-start, top holds top-end, right
    // holds bottom-end and bottom holds bottom-start. Left and right are read for left-to-right
    // layout, so they are not swapped in RTL.
    val shape = RoundedCornerShape(
        topStart = corners.calculateLeftPadding(LayoutDirection.Ltr),
        topEnd = corners.calculateTopPadding(),
        bottomEnd = corners.calculateRightPadding(LayoutDirection.Ltr),
        bottomStart = corners.calculateBottomPadding()
    )
    // The 2 dp of vertical padding on each row leaves a 4 dp gap between neighbouring rows.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        shape = shape,
        color = MaterialTheme.colorScheme.surfaceContainerHigh
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // weight(1f) gives the text column all the width left after the time, so a long name
            // does not push the time out of the row.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(course.subjectName, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                // A null, empty or blank room hides the second line, so rows without a room are
                // shorter.
                if (!course.room.isNullOrBlank()) {
                    Text(
                        course.room,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // Times are shown as stored, for example "09:00 - 10:30".
            Text(
                "${course.startTime} - ${course.endTime}",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
