/*
 * Wraps AttendanceDao for one mark per subject and date, the overall present and total counts, and
 * bulk backup, wipe and restore. Each method forwards a single DAO call and adds no caching or
 * checks.
 */
package app.download

import app.db.AttendanceDao
import schedule.model.AttendanceEntity

class AttendanceRepository(val attendanceDao: AttendanceDao) {

    /**
     * dao and attendanceDao return the same object.
     */
    val dao: AttendanceDao get() = attendanceDao

    /** Present marks of all subjects together. */
    fun getPresentCount() = attendanceDao.getTotalPresentCount()

    /** Present plus absent marks of all subjects together. */
    fun getTotalCount() = attendanceDao.getTotalCount()

    fun getAttendance(subjectId: Int) = attendanceDao.getAttendance(subjectId)

    /** Stores the day's mark: one present or one absent session for the subject on [date]. */
    suspend fun markAttendance(subjectId: Int, date: String, present: Boolean) =
        attendanceDao.upsert(
            AttendanceEntity(subjectId, date, presentCount = if (present) 1 else 0, absentCount = if (present) 0 else 1)
        )

    suspend fun clearAttendance(subjectId: Int, date: String) = attendanceDao.deleteByDate(subjectId, date)

    suspend fun getAllForBackup(): List<AttendanceEntity> = attendanceDao.getAll()

    suspend fun deleteAll() = attendanceDao.deleteAll()

    suspend fun restore(attendance: List<AttendanceEntity>) = attendanceDao.insertAll(attendance)
}
