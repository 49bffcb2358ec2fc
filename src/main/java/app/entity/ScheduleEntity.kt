package app.entity

/** The class_schedules row; the Room entity is app.model.ClassSchedule. */
typealias ScheduleEntity = app.model.ClassSchedule
