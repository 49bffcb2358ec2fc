/*
 * Inserts one subject row through the DAO's insert adapter on the connection handed in, so the
 * write runs on that connection and inside any transaction it holds.
 */
package runtime

import androidx.sqlite.SQLiteConnection
import app.attendance.db.SubjectDao
import schedule.model.SubjectEntity

/**
 * A DAO write run on a transaction's connection; id 17 inserts one subject row.
 */
class DaoCall(private val id: Int, private val dao: Any, private val value: Any?) : (SQLiteConnection) -> Unit {

    /**
     * dao and value must be a SubjectDao and a SubjectEntity, or the cast throws
     * ClassCastException.
     */
    override fun invoke(connection: SQLiteConnection) {
        (dao as SubjectDao).insertAdapter.insert(connection, value as SubjectEntity)
    }
}
