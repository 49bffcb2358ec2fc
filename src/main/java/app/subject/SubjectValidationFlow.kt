package app.subject

import app.model.ValidationResult
import kotlinx.coroutines.flow.first

internal suspend fun SubjectFormViewModel.validateSubject(
    subjectId: Int,
    onComplete: () -> Unit
) {
    // A missing subject leaves existing null, so the name is compared against an empty string.
    val existing = subjectRepository.subjectDao.getSubjectById(subjectId).first()

    val trimmedName = subjectNameInput.value.trim()

    // A blank name is refused: nothing is saved and the inputs stay filled.
    if (trimmedName.isEmpty()) {
        selectionInput.value = ValidationResult.BLANK
        return
    }

    // Only look for a duplicate when the name differs from the stored one
    val duplicateExists = trimmedName != (existing?.name.orEmpty()) &&
            subjectRepository.getSubjectByName(trimmedName).first()

    // On a duplicate nothing is saved and the inputs stay filled.
    if (duplicateExists) {
        selectionInput.value = ValidationResult.DUPLICATE
        return
    }

    subjectRepository.subjectDao.updateSubject(
        name = trimmedName,
        courseCode = secondaryInput.value.trim().ifBlank { null },
        teacherName = codeInput.value.trim().ifBlank { null },
        id = subjectId,
    )

    subjectNameInput.value = ""
    secondaryInput.value = ""
    codeInput.value = ""
    onComplete()
}
