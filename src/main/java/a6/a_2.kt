package a6

typealias a_2 = androidx.sqlite.SQLiteConnection
