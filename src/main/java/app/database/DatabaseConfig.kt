package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Configuration class for database initialization.
 *
 * Holds the parameters needed to create a database instance: the context,
 * the database name, the callback and two configuration flags.
 *
 * @param context Context for database operations
 * @param name Database name, may be null
 * @param callback Callback for database lifecycle events
 * @param fallbackToDestructiveMigration First configuration flag
 * @param inMemory Second configuration flag
 */
class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val fallbackToDestructiveMigration: Boolean,
    @JvmField val inMemory: Boolean
)
