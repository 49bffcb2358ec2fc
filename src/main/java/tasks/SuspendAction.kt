package tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.subject.SubjectFormViewModel
import app.subject.validateSubject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Save of the subject form, launched by ActionRunner kind 1 in the view model's scope: the inputs
 * are validated and stored for subject subjectId.value; on success the dialog flag is cleared and
 * after runs (a blank or duplicate name leaves the dialog open).
 */
class SuspendAction(
    private val model: SubjectFormViewModel,
    private val subjectId: State<*>,
    private val after: Function0<*>,
    private val dialogVisible: MutableState<Any?>,
    completion: Continuation<*>?,
    arity: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        model.validateSubject((subjectId.value as Number).toInt()) {
            dialogVisible.value = false
            after.invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
