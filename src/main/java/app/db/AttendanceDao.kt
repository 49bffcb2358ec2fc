/*
 * Room access to attendance rows per subject and date. The Flow queries re-run whenever the table
 * changes, so per-subject totals, overall totals and monthly sums stay live for whoever collects
 * them. The suspend methods write, delete and dump rows for backup and restore. Writes made on a
 * raw connection inside a transaction go through insertAdapter, which replaces a clashing row just
 * as upsert and insertAll do.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import schedule.model.AttendanceEntity

/**
 * The attendance table: one row per subject and date with its present and absent counts.
 */
@Dao
abstract class AttendanceDao(val database: RoomDatabase) {

    /**
     * Binds parameters 1 to 4 in the INSERT's column order, widening the counts to Long. INSERT OR
     * REPLACE swaps out a row that clashes on a unique key instead of failing.
     */
    val insertAdapter = RowInsertAdapter<AttendanceEntity>(
        "INSERT OR REPLACE INTO `attendance` (`subjectId`,`date`,`presentCount`,`absentCount`) VALUES (?,?,?,?)",
    ) { statement, entity ->
        statement.bindLong(1, entity.subjectId.toLong())
        statement.bindText(2, entity.date)
        statement.bindLong(3, entity.presentCount.toLong())
        statement.bindLong(4, entity.absentCount.toLong())
    }

    /**
     * COALESCE turns the NULL that SUM returns over no rows into 0. A subject with no rows
     * therefore emits 0 rather than null into the non-null Flow<Int>.
     */
    @Query("SELECT COALESCE(SUM(presentCount), 0) FROM attendance WHERE subjectId = :subjectId")
    abstract fun getPresentCount(subjectId: Int): Flow<Int>

    @Query("SELECT COALESCE(SUM(absentCount), 0) FROM attendance WHERE subjectId = :subjectId")
    abstract fun getAbsentCount(subjectId: Int): Flow<Int>

    @Query("SELECT COALESCE(SUM(presentCount), 0) FROM attendance")
    abstract fun getTotalPresentCount(): Flow<Int>

    /**
     * Counts every recorded class, present or absent, across all subjects. For example, rows with
     * counts (3,1) and (2,0) give 6.
     */
    @Query("SELECT COALESCE(SUM(presentCount + absentCount), 0) FROM attendance")
    abstract fun getTotalCount(): Flow<Int>

    @Query("SELECT * FROM attendance WHERE subjectId = :subjectId")
    abstract fun getAttendance(subjectId: Int): Flow<List<AttendanceEntity>>

    /**
     * The month filter compares text: strftime on the stored date string against the zero-padded
     * arguments. For example, year 5 and month 3 become '0005' and '03'. The month is 1-based, so
     * month 0 never matches. A date that strftime cannot parse gives NULL and never matches.
     */
    @Query(
        """
        SELECT COALESCE(SUM(presentCount), 0) FROM attendance 
        WHERE subjectId = :subjectId 
        AND strftime('%Y', date) = printf('%04d', :year)
        AND strftime('%m', date) = printf('%02d', :month)
    """
    )
    abstract fun getMonthPresentCount(subjectId: Int, year: Int, month: Int): Flow<Int>

    @Query(
        """
        SELECT COALESCE(SUM(absentCount), 0) FROM attendance 
        WHERE subjectId = :subjectId 
        AND strftime('%Y', date) = printf('%04d', :year)
        AND strftime('%m', date) = printf('%02d', :month)
    """
    )
    abstract fun getMonthAbsentCount(subjectId: Int, year: Int, month: Int): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsert(attendance: AttendanceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(attendance: List<AttendanceEntity>)

    /**
     * The date must equal the stored text exactly, so a date in another format deletes nothing.
     */
    @Query("DELETE FROM attendance WHERE subjectId = :subjectId AND date = :date")
    abstract suspend fun deleteByDate(subjectId: Int, date: String)

    @Query("DELETE FROM attendance WHERE subjectId = :subjectId")
    abstract suspend fun deleteForSubject(subjectId: Int)

    @Query("SELECT * FROM attendance")
    abstract suspend fun getAll(): List<AttendanceEntity>

    @Query("DELETE FROM attendance")
    abstract suspend fun deleteAll()
}
