package database

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias DatabaseOpenHelper = SupportSQLiteOpenHelper
