/*
 * Saves a subject's attendance target straight through the DAO of the view model's repository.
 */
package app.compose

import app.subject.SubjectFormViewModel

/**
 * Stores the target attendance of subject [userId]: the slider's fraction [targetAttendance]
 * (0..1) is saved as a percentage (0..100) and marks the target as set.
 */
suspend fun AnimateProgressCoroutine(viewModel: SubjectFormViewModel, userId: Int, targetAttendance: Float) {
    // For example, a fraction of 0.75 is stored as 75.0.
    viewModel.subjectRepository.subjectDao.updateTargetPercentage(userId, targetAttendance * 100f)
}
