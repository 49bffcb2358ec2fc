/*
 * Forwards class-schedule reads, backup reads, the wipe and the restore to ScheduleDao unchanged.
 */
package app.download

import app.db.ScheduleDao
import schedule.model.ClassScheduleEntity

class ClassScheduleRepository(val scheduleDao: ScheduleDao) {

    /**
     * Another name for scheduleDao that returns the same object.
     */
    val dao: ScheduleDao get() = scheduleDao

    fun getAllSchedules() = scheduleDao.getAllSchedules()

    /** The subject's enabled classes, by day and start time. */
    fun getAttendance(subjectId: Int) = scheduleDao.getSchedulesForSubject(subjectId)

    suspend fun getAllForBackup(): List<ClassScheduleEntity> = scheduleDao.getAll()

    suspend fun deleteAll() = scheduleDao.deleteAll()

    suspend fun restore(schedules: List<ClassScheduleEntity>) = scheduleDao.restore(schedules)
}
