/*
 * Runs one of three single-statement SQLite operations on a connection supplied at call time,
 * picked by kind: two reads that total a counter column over one subject's attendance rows in one
 * calendar month, and an update on the subjects table. Each branch prepares its own statement,
 * binds the constructor values, steps once and closes the statement in a finally block, so the
 * statement is released even if binding or stepping throws. The read kinds return an Int and the
 * update kind returns Unit, so callers must cast the Any result to match the kind they built.
 */
package app.attendance.db

import androidx.sqlite.SQLiteConnection

// Kinds 0 and 1 sum present and absent counts for a subject in a month.
// For the update kind the three values are bound in order as savedMonth, savedYear and the subject id.
class SubjectAttendanceQuery(
    val subjectId: Int,
    val year: Int,
    val month: Int,
    val kind: Int,
) : (SQLiteConnection) -> Any {

    override fun invoke(connection: SQLiteConnection): Any {
        when (kind) {
            0 -> return run {
                // Year and month are compared as zero-padded text. For example, month 3 is printed
                // as '03' to match strftime('%m') on a March date, and year 7 becomes '0007'. A
                // date that strftime cannot parse yields NULL and never matches.
                val statement = connection
                    .prepare(
                        """
        SELECT COALESCE(SUM(presentCount), 0) FROM attendance 
        WHERE subjectId = ? 
        AND strftime('%Y', date) = printf('%04d', ?)
        AND strftime('%m', date) = printf('%02d', ?)
    """
                    )
                try {
                    statement.bindLong(1, subjectId.toLong())
                    statement.bindInt(2, year)
                    statement.bindInt(3, month)
                    // COALESCE turns an empty match into 0, so an aggregate step still returns one
                    // row. The else branch only covers a step that returns no row.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            1 -> return run {
                val statement = connection
                    .prepare(
                        """
        SELECT COALESCE(SUM(absentCount), 0) FROM attendance 
        WHERE subjectId = ? 
        AND strftime('%Y', date) = printf('%04d', ?)
        AND strftime('%m', date) = printf('%02d', ?)
    """
                    )
                try {
                    statement.bindLong(1, subjectId.toLong())
                    statement.bindInt(2, year)
                    statement.bindInt(3, month)
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            else -> return run {
                val statement = connection
                    .prepare("UPDATE subjects SET savedMonth = ?, savedYear = ? WHERE id = ?")
                try {
                    statement.bindLong(1, subjectId.toLong())
                    statement.bindInt(2, year)
                    statement.bindInt(3, month)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
