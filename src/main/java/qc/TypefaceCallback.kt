/*
 * Returns Material outlined icons for calendar settings; each read goes to the Icons extension,
 * and nothing is held here.
 */
package qc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarViewWeek
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/** Calendar setting icons. */
object TypefaceCallback {
    val dateRange: ImageVector get() = Icons.Outlined.DateRange

    fun startWeekIcon(): ImageVector = Icons.Outlined.CalendarViewWeek
}
