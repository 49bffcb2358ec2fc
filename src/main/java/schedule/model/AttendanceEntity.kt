/*
 * Attendance counts per subject and date, with that pair as the row's Room primary key.
 */
package schedule.model

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "attendance", primaryKeys = ["subjectId", "date"])
data class AttendanceEntity(
    val subjectId: Int,
    val date: String,
    val presentCount: Int = 0,
    val absentCount: Int = 0,
)
