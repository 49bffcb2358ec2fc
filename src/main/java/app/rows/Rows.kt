package app.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ClassSchedule

/** The classes of one timetable day: time range, and the location when set. */
class GroupRows(private val schedules: List<*>, private val model: Any, private val records: List<*>, private val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val rows: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                for (item in schedules) {
                    val schedule = item as ClassSchedule
                    ListItem(
                        headlineContent = { Text("${schedule.startTime} – ${schedule.endTime}") },
                        supportingContent = schedule.location?.let { { Text(it) } },
                    )
                }
            }
        }
        (rows as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}

/** Content type of lazy-list item index: the kind, so rows of one list share compositions. */
class ItemTypes(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}
