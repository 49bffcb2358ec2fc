package app.ui

/** Lazy-list header of a timetable day (dayOfWeek 1..7): ContentLambda2 kind 4, the weekday label. */
typealias HeaderContent = app.ui2.ContentLambda2
