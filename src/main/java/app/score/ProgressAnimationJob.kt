package app.score

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.viewModelScope
import app.compose.AnimateProgressCoroutine
import app.subject.SubjectFormViewModel
import kotlinx.coroutines.launch

/**
 * Starts the progress update in the view model's scope with the current value of
 * [progressAnimationStateHolder], then hides the sheet and calls [onFinished].
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun ProgressAnimationJob(
    viewModel: SubjectFormViewModel,
    userId: Int,
    cancelAnimatable: SheetState,
    onFinished: () -> Unit,
    progressAnimationStateHolder: MutableFloatState
) {
    // The value is read once, before the launch, so the update uses the slider position at the
    // moment Save was pressed and ignores later changes.
    val progressState = progressAnimationStateHolder
        .floatValue
    // Runs in the view model's scope, so the update outlives the sheet and its composition; launch
    // does not wait, so hiding starts at once.
    viewModel.viewModelScope.launch {
        AnimateProgressCoroutine(
            viewModel = viewModel,
            userId = userId,
            targetAttendance = progressState,
        )
    }
    // hide() suspends until the sheet animation ends, so onFinished runs only after the sheet is
    // gone.
    cancelAnimatable.hide()
    onFinished()
}
