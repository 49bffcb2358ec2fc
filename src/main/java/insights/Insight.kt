package insights

/** The attendance insight shown under the overview (message + icon). */
typealias Insight = app.attendance2.AttendanceInsight
