package app.schedule

typealias ScheduleItem = app.model.ClassSchedule
