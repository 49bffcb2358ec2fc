package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "class_schedules")
data class ClassSchedule(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val subjectId: Int,
    val dayOfWeek: Int,
    val startTime: String,
    val endTime: String,
    val location: String?,
    val isEnabled: Boolean
) {
    /** The weekday, 1 = Monday .. 7 = Sunday (DayOfWeek.value). */
    val day: Int get() = dayOfWeek

    val isActive: Boolean get() = isEnabled
}
