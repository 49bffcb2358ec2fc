package app.sql

/** SQLiteConnection (androidx.sqlite), the connection Room hands to a DAO body. */
typealias SqlConnection = androidx.sqlite.SQLiteConnection
