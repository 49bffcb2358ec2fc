/*
 * Builds and fills the UPDATE statement for a full subjects row. bind writes the eight columns
 * through bindSubject, then the id again as the ninth parameter for the WHERE clause. The insert
 * adapter also binds through bindSubject, so the column order must suit both statements.
 */
package app.adapter

import androidx.sqlite.SQLiteStatement
import schedule.model.SubjectEntity

/**
 * Update of a whole subjects row by its id (SubjectDao.updateAdapter).
 */
class SubjectUpdateAdapter {

    fun createQuery(): String =
        "UPDATE OR ABORT `subjects` SET `id` = ?,`subject` = ?,`subjectCode` = ?,`targetPercentage` = ?," +
            "`histogramLabel` = ?,`isTargetSet` = ?,`savedYear` = ?,`savedMonth` = ? WHERE `id` = ?"

    fun bind(statement: SQLiteStatement, entity: SubjectEntity) {
        bindSubject(statement, entity)
        // The WHERE id is the same value bound at index 1, so the row keeps its key.
        statement.bindLong(9, entity.id.toLong())
    }

    companion object {
        /** Binds the eight columns of a subjects row, in table order, from index 1. */
        fun bindSubject(statement: SQLiteStatement, entity: SubjectEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.name)
            // Nullable columns get an explicit NULL, so every index from 1 to 8 is always bound.
            entity.subjectCode?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
            statement.bindDouble(4, entity.targetPercentage.toDouble())
            entity.histogramLabel?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
            // SQLite has no boolean type, so isTargetSet is stored as 1 or 0.
            statement.bindLong(6, if (entity.isTargetSet) 1L else 0L)
            entity.savedYear?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
            entity.savedMonth?.let { statement.bindLong(8, it.toLong()) } ?: statement.bindNull(8)
        }
    }
}
