/*
 * Stores a subject's target percentage and sets its isTargetSet flag to 1 in one UPDATE. The Float
 * is widened to Double for binding, and the statement is closed even on failure. If no row has the
 * id, nothing changes and nothing reports it.
 */
package app.attendance.db

import androidx.sqlite.SQLiteConnection

class TargetPercentageUpdate(
    val subjectId: Int,
    val targetPercentage: Float,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection
            .prepare("UPDATE subjects SET targetPercentage = ?, isTargetSet = 1 WHERE id = ?")
        try {
            statement.bindDouble(1, targetPercentage.toDouble())
            statement.bindInt(2, subjectId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
