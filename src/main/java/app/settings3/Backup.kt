package app.settings3

import kotlinx.serialization.Serializable
import schedule.model.AttendanceEntity
import schedule.model.ClassScheduleEntity
import schedule.model.SubjectEntity

/**
 * A backup file: settings by name, the three tables, and the time it was taken. A section left
 * out (null) is not restored.
 */
@Serializable
data class Backup(
    val settings: Map<String, String?>? = null,
    val attendance: List<AttendanceEntity>? = null,
    val subjects: List<SubjectEntity>? = null,
    val classSchedule: List<ClassScheduleEntity>? = null,
    val time: String,
)
