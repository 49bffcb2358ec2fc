/*
 * Connections close through AutoCloseable, so use { } closes them even when the block throws.
 */
package sqlite

/** Opens database connections by file name. */
interface DatabaseDriver {
    fun openDatabase(fileName: String): DatabaseConnection
}

/** An open database connection. */
interface DatabaseConnection : AutoCloseable
