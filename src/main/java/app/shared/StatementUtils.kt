/*
 * Counts the rows changed by the connection's most recent INSERT, UPDATE or DELETE through
 * SQLite's changes(), then closes the statement; if no row comes back, the result is 0.
 */
package app.shared

import androidx.sqlite.SQLiteConnection

object StatementUtils {
    /** Rows changed by the connection's last statement. */
    fun totalChanges(connection: SQLiteConnection): Int =
        connection.prepare("SELECT changes()").use { if (it.step()) it.getLong(0).toInt() else 0 }
}
