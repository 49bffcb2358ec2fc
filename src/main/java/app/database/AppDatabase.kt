/*
 * Declares the Room database of subjects, attendance marks and class schedules, and the DAOs that
 * Room generates for them.
 */
package app.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.attendance.db.SubjectDao
import app.db.AttendanceDao
import app.db.ScheduleDao
import app.model.ClassSchedule
import schedule.model.AttendanceEntity
import schedule.model.SubjectEntity

/**
 * Version 1 with no schema export, so no schema file is written.
 */
@Database(
    entities = [SubjectEntity::class, AttendanceEntity::class, ClassSchedule::class],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun subjectDao(): SubjectDao
    abstract fun attendanceDao(): AttendanceDao
    abstract fun scheduleDao(): ScheduleDao

    companion object {
        /** File name of the app's database. */
        const val NAME = "attendance_database"
    }
}
