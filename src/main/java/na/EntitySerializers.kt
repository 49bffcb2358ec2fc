/*
 * Caches the generated kotlinx.serialization serializers of three entity classes, one per object,
 * each in its static field a.
 */
package na

import kotlinx.serialization.KSerializer
import schedule.model.AttendanceEntity
import schedule.model.ClassScheduleEntity
import schedule.model.SubjectEntity

/** Serializers of a backup's table rows (`a`): attendance, subjects, class schedule. */
object a_2 {
    @JvmField val a: KSerializer<AttendanceEntity> = AttendanceEntity.serializer()
}

object g_2 {
    @JvmField val a: KSerializer<SubjectEntity> = SubjectEntity.serializer()
}

object d_2 {
    @JvmField val a: KSerializer<ClassScheduleEntity> = ClassScheduleEntity.serializer()
}
