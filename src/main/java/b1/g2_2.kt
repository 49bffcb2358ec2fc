/*
 * Called with the list scope wrapper, it reads the page state once per call and adds exactly one
 * item, so which item appears follows the list's size at the time the builder runs.
 */
package b1

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import app.score.UiLambda
import app.subject.SubjectFormViewModel

/**
 * The Attendance Control screen's list (kind 19): the subject-wise chart of [pageState]'s subjects
 * (UiLambda 6), or the empty state (UiLambda 5) while there are none.
 */
class g2_2(
    private val kind: Int,
    private val pageState: State<Any?>,
    private val viewModel: SubjectFormViewModel
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val list = scope as b0.g_2
        // pageState must hold a List; any other value fails the cast.
        val count = (pageState.value as List<*>).size
        if (count == 0) {
            b0.g_2.a(list, UiLambda(5, Modifier, mutableIntStateOf(count)))
        } else {
            b0.g_2.a(list, UiLambda(6, pageState, viewModel))
        }
    }
}
