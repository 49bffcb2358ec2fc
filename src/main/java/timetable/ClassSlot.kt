package timetable

import java.time.LocalTime
import schedule.model.SubjectEntity

/** One class of a day's timetable: its subject, start time and length in minutes. */
data class ClassSlot(val subject: SlotSubject, val startTime: LocalTime, val durationMinutes: Long)

/** The subject line of a timetable class: its name and detail line (the subject code, null = none). */
data class SlotSubject(val name: String, val details: String?) {
    constructor(subject: SubjectEntity) : this(subject.name, subject.subjectCode)
}
