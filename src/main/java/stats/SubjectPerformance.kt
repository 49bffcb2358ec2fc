package stats

import schedule.model.SubjectEntity

/** A subject with its attendance percentage (0..100), one bar of the subject-wise chart. */
data class SubjectPerformance(val subject: SubjectEntity, val percentage: Float)
