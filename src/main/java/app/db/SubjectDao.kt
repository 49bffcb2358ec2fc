package app.db

typealias SubjectDao = app.attendance.db.SubjectDao
