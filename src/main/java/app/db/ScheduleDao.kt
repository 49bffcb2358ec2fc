/*
 * Room access to class_schedules. Live Flows list one subject's enabled schedules, or all
 * schedules, sorted by weekday and then start time. Suspend methods insert, delete and dump rows.
 * restore writes ClassScheduleEntity backup rows back into the ClassSchedule table. insertAdapter
 * serves raw-connection inserts inside a transaction, with the same replace-on-clash behaviour as
 * the @Insert methods.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import app.model.ClassSchedule
import kotlinx.coroutines.flow.Flow
import schedule.model.ClassScheduleEntity

/**
 * The class_schedules table (entity app.model.ClassSchedule; ClassScheduleEntity is the same row
 * as read for backup).
 */
@Dao
abstract class ScheduleDao(val database: RoomDatabase) {

    /**
     * nullif(?, 0) writes NULL in place of an id of 0, so an unsaved schedule is not stored with
     * id 0. A nonzero id, such as 7, is written as given and replaces a row that clashes with it.
     */
    val insertAdapter = RowInsertAdapter<ClassSchedule>(
        "INSERT OR REPLACE INTO `class_schedules` (`id`,`subjectId`,`dayOfWeek`,`startTime`,`endTime`,`location`,`isEnabled`) " +
            "VALUES (nullif(?, 0),?,?,?,?,?,?)",
    ) { statement, schedule ->
        statement.bindLong(1, schedule.id.toLong())
        statement.bindLong(2, schedule.subjectId.toLong())
        statement.bindLong(3, schedule.dayOfWeek.toLong())
        statement.bindText(4, schedule.startTime)
        statement.bindText(5, schedule.endTime)
        // location is nullable, and bindNull stores a missing location as SQL NULL rather than
        // text.
        schedule.location?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
        // SQLite has no boolean type, so isEnabled is stored as 1 or 0. This matches the isEnabled
        // = 1 filter in getSchedulesForSubject.
        statement.bindLong(7, if (schedule.isEnabled) 1L else 0L)
    }

    /**
     * startTime is ordered as stored text, so times sort chronologically only while they share one
     * fixed-width format, such as '09:00' before '10:30'.
     */
    @Query("SELECT * FROM class_schedules WHERE subjectId = :subjectId AND isEnabled = 1 ORDER BY dayOfWeek ASC, startTime ASC")
    abstract fun getSchedulesForSubject(subjectId: Int): Flow<List<ClassSchedule>>

    @Query("SELECT * FROM class_schedules ORDER BY dayOfWeek ASC, startTime ASC")
    abstract fun getAllSchedules(): Flow<List<ClassSchedule>>

    /**
     * Returns the row id SQLite reports for the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(schedule: ClassSchedule): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(schedules: List<ClassSchedule>)

    @Query("DELETE FROM class_schedules WHERE id = :id")
    abstract suspend fun deleteById(id: Int)

    @Query("DELETE FROM class_schedules WHERE subjectId = :subjectId")
    abstract suspend fun deleteForSubject(subjectId: Int)

    @Query("SELECT * FROM class_schedules")
    abstract suspend fun getAll(): List<ClassScheduleEntity>

    /**
     * entity = ClassSchedule writes the backup rows into class_schedules, matching their fields to
     * its columns.
     */
    @Insert(entity = ClassSchedule::class, onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun restore(schedules: List<ClassScheduleEntity>)

    @Query("DELETE FROM class_schedules")
    abstract suspend fun deleteAll()
}
