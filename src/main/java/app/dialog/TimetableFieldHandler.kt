/*
 * Routes text from an input field to one of three view-model setters by kind. Kinds 0 and 3 set
 * the subject name, kinds 1 and 4 set the secondary input, and kind 2 or any other value sets the
 * code input.
 */
package app.dialog

import app.subject.SubjectFormViewModel

class TimetableFieldHandler(
    val viewModel: SubjectFormViewModel,
    val kind: Int,
) : (String) -> Unit {

    override fun invoke(it: String) {
        when (kind) {
            0 -> run { viewModel.setSubjectName(it) }
            1 -> run { viewModel.setSecondaryInput(it) }
            2 -> run { viewModel.setCodeInput(it) }
            3 -> run { viewModel.setSubjectName(it) }
            4 -> run { viewModel.setSecondaryInput(it) }
            else -> run { viewModel.setCodeInput(it) }
        }
    }
}
