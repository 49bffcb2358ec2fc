/*
 * Deletes the attendance rows that match one subject id and one date; no matching rows is not an
 * error.
 */
package queries

import androidx.sqlite.SQLiteConnection

/**
 * Attendance statement run on a connection; kind 0 removes the subject's mark of one date.
 */
class DaoStatementFunction(
    private val subjectId: Int,
    private val date: String,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM attendance WHERE subjectId = ? AND date = ?")
        try {
            statement.bindLong(1, subjectId.toLong())
            statement.bindText(2, date)
            statement.step()
        } finally {
            // Runs even when binding or step throws, so the prepared statement is always released.
            statement.close()
        }
    }
}
