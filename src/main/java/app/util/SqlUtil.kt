package app.util

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/** Room's connection helpers. */
object SqlUtil {
    /** Rows changed by the last statement on [connection] (Room's getTotalChangedRows). */
    fun changes(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}
