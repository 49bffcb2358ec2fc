/*
 * Adapts a SupportSQLiteDatabase to DatabaseConnection; closing the connection closes that
 * database.
 */
package connection

import androidx.sqlite.db.SupportSQLiteDatabase
import sqlite.DatabaseConnection

/** A connection over a SupportSQLiteDatabase. */
class HelperConnection(val db: SupportSQLiteDatabase) : DatabaseConnection {
    override fun close() = db.close()
}
