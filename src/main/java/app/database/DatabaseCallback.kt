package app.database

/** Lifecycle callback of a database open helper (DatabaseConfig). */
typealias DatabaseCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
