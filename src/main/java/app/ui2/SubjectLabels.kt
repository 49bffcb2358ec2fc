package app.ui2

import schedule.model.SubjectEntity

/** The subject's chart label ("short name", at most 5 chars), or null when none is set. */
val SubjectEntity.shortName: String? get() = histogramLabel
