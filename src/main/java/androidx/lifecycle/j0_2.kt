/*
 * One suspend block whose behaviour is chosen by kind, with its three slots read as different
 * types for each kind. Kind 3 saves a subject: the six-argument constructor packs the entered text
 * and the open-state into an array in the third slot. Kind 1 runs one predictive back gesture. Any
 * other kind throws IllegalArgumentException.
 */
package androidx.lifecycle

import app.platform.PredictiveBackCallback
import app.platform.SelectionLayout
import channels.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Merged suspend block, by kind. Kind 1: the job of one predictive back gesture -- hands the
 * gesture's back events (the layout's channel) to the handler's action, which must collect them.
 */
class j0_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 3, the subject form's submit (ClickAction mode 3): (SubjectFormViewModel, onDone, subject name, dialog-open state). */
    constructor(viewModel: Any?, onDone: Any?, text: Any?, state: Any?, completion: Any?, kind: Int) :
        this(viewModel, onDone, arrayOf(text, state), completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                // Stores the entered name, saves the subject, then closes the form and runs onDone.
                val viewModel = first as app.subject.SubjectFormViewModel
                // The destructuring needs an array with at least two elements, which the
                // six-argument constructor provides.
                val (text, state) = third as Array<*>
                @Suppress("UNCHECKED_CAST")
                val open = state as androidx.compose.runtime.MutableState<Any?>
                viewModel.setSubjectName(text as String)
                // The flag is closed and onDone runs only inside addSubject's callback, so neither
                // happens unless that callback runs.
                viewModel.addSubject {
                    open.value = false
                    (second as Function0<*>).invoke()
                }
            }
            1 -> {
                val callback = first as PredictiveBackCallback
                @Suppress("UNCHECKED_CAST")
                val action = second as suspend (Flow<Any?>) -> Unit
                val layout = third as SelectionLayout
                var completed = false
                // onCompletion runs only when the flow is collected and then ends, whether
                // normally, with an error or by cancellation. If action returns without collecting
                // it, completed stays false, and check throws IllegalStateException.
                action((layout.handle as EventChannel).flow.onCompletion { completed = true })
                check(completed) { "You must collect the progress flow" }
            }
            else -> throw IllegalArgumentException("j0_2 kind $kind")
        }
    }
}
