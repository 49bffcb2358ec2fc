package schedule.model

import kotlinx.serialization.Serializable

/**
 * The zero defaults are what let the serializer treat both counts as optional.
 */
@Serializable
data class AttendanceEntity(
    val subjectId: Int,
    val date: String,
    val presentCount: Int = 0,
    val absentCount: Int = 0,
)
