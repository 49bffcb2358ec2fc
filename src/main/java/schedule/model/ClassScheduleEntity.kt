/*
 * One weekly class slot for a subject; location may be null and isEnabled defaults to true.
 */
package schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ClassScheduleEntity(
    val id: Int = 0,
    val subjectId: Int,
    val dayOfWeek: Int,
    val startTime: String,
    val endTime: String,
    val location: String? = null,
    val isEnabled: Boolean = true,
)
