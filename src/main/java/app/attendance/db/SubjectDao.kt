/*
 * Room data access for the subjects table. Queries that return Flow emit again whenever the table
 * changes, while suspend functions run once per call. Two adapters built by hand sit beside the
 * generated code. Both bind through SubjectUpdateAdapter.bindSubject, so they share one column
 * order. The insert statement's nullif turns an id of 0 into NULL, so the database can assign the
 * key.
 */
package app.attendance.db

import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Relation
import androidx.room.RoomDatabase
import androidx.room.Transaction
import app.adapter.SubjectUpdateAdapter
import app.db.RowInsertAdapter
import app.model.ClassSchedule
import kotlinx.coroutines.flow.Flow
import schedule.model.SubjectEntity

/** A subject with its weekly classes. */
data class SubjectWithSchedules(
    @Embedded val subject: SubjectEntity,
    @Relation(parentColumn = "id", entityColumn = "subjectId")
    val schedules: List<ClassSchedule>,
)

/**
 * The subjects table. Room generates SubjectDao_Impl, which passes the database in.
 */
@Dao
abstract class SubjectDao(val database: RoomDatabase) {

    /** Statements run by DaoCall and SwitchLambda on a connection of [database]. */
    val insertAdapter = RowInsertAdapter<SubjectEntity>(
        "INSERT OR ABORT INTO `subjects` (`id`,`subject`,`subjectCode`,`targetPercentage`,`histogramLabel`," +
            "`isTargetSet`,`savedYear`,`savedMonth`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
        SubjectUpdateAdapter::bindSubject,
    )
    val updateAdapter = SubjectUpdateAdapter()

    /**
     * This is the same query as getAllSubjects; both emit every subject in id order.
     */
    @Query("SELECT * FROM subjects ORDER BY id ASC")
    abstract fun getSubjectNames(): Flow<List<SubjectEntity>>

    @Query("SELECT * FROM subjects ORDER BY id ASC")
    abstract fun getAllSubjects(): Flow<List<SubjectEntity>>

    @Query("SELECT COUNT(*) FROM subjects")
    abstract fun getSubjectCount(): Flow<Int>

    /** True when a subject of exactly this name exists. */
    @Query("SELECT EXISTS(SELECT 1 FROM subjects WHERE subject = :name)")
    abstract fun getSubjectByName(name: String): Flow<Boolean>

    /**
     * Emits null while no subject has this id, for example after deleteById.
     */
    @Query("SELECT * FROM subjects WHERE id = :id")
    abstract fun getSubjectById(id: Int): Flow<SubjectEntity?>

    @Transaction
    @Query("SELECT * FROM subjects ORDER BY id ASC")
    abstract fun getSubjectsWithSchedule(): Flow<List<SubjectWithSchedules>>

    /**
     * Changes only the name, code and histogramLabel columns; teacherName is written to
     * histogramLabel. The target and the saved month keep their stored values.
     */
    @Query("UPDATE subjects SET subject = :name, subjectCode = :courseCode, histogramLabel = :teacherName WHERE id = :id")
    abstract suspend fun updateSubject(name: String, courseCode: String?, teacherName: String?, id: Int)

    /**
     * Setting a target always sets isTargetSet to 1 as well; this call never clears it.
     */
    @Query("UPDATE subjects SET targetPercentage = :targetPercentage, isTargetSet = 1 WHERE id = :id")
    abstract suspend fun updateTargetPercentage(id: Int, targetPercentage: Float)

    /**
     * The parameters are declared in the order id, year, month, but they are bound by name, so the
     * order in the SQL does not matter.
     */
    @Query("UPDATE subjects SET savedMonth = :month, savedYear = :year WHERE id = :id")
    abstract suspend fun updateSavedMonth(id: Int, year: Int, month: Int)

    @Insert
    abstract suspend fun insert(subject: SubjectEntity): Long

    /**
     * REPLACE deletes any row with a clashing id and then inserts the new one, so existing
     * subjects are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(subjects: List<SubjectEntity>)

    @Query("DELETE FROM subjects WHERE id = :id")
    abstract suspend fun deleteById(id: Int)

    /** Subjects with an enabled class on [dayOfWeek] (1 = Monday) and no mark on [date]. */
    @Query(
        "SELECT * FROM subjects WHERE id IN (SELECT subjectId FROM class_schedules WHERE isEnabled = 1 AND dayOfWeek = :dayOfWeek) " +
            "AND id NOT IN (SELECT subjectId FROM attendance WHERE date = :date)"
    )
    /**
     * date is compared as text, so it must use the same "yyyy-MM-dd" form as the stored attendance
     * dates, or marked subjects are not excluded.
     */
    abstract suspend fun getUnmarkedWithClassOn(dayOfWeek: Int, date: String): List<SubjectEntity>

    @Query("SELECT * FROM subjects")
    abstract suspend fun getAll(): List<SubjectEntity>

    @Query("DELETE FROM subjects")
    abstract suspend fun deleteAll()
}
