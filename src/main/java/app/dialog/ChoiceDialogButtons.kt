/*
 * Supplies the pieces of the app's dialog buttons: fixed Cancel and OK label slots, and a confirm
 * callback whose behaviour depends on which public constructor built it. The first constructor
 * sets kind 1 and keeps the two picked IntStates. The second sets kind 2 and keeps the saving
 * state, the processing state and the view model. invoke branches on that kind, so only the fields
 * of the chosen constructor are ever dereferenced.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.subject.SubjectFormViewModel
import com.self.attendance.R

/** Labels of a choice dialog's Cancel / OK buttons (app.ui.ActionLambda mode 1). */
object ChoiceDialogButtons {
    @JvmField
    val firstButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val secondButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}

/**
 * A dialog's confirm button. Choice form: runs onAction, hands the two picked values to onSelect,
 * then runs onSecond. Form form: saves the subject form (unless a save is already running, as
 * the observed processing state tells), marking [savingState] while it runs, then runs
 * onAction and onSecond.
 */
class ConfirmAction private constructor(
    private val kind: Int,
    private val onAction: Function0<*>,
    private val onSecond: Function0<*>,
    private val onSelect: Function2<Any?, Any?, Any?>?,
    private val firstValue: MutableIntState?,
    private val secondValue: MutableIntState?,
    private val savingState: MutableState<Any?>?,
    private val processing: State<Any?>?,
    private val viewModel: SubjectFormViewModel?,
) : () -> Unit {
    /**
     * The unchecked cast lets any Function2 be stored here and called with two Int values. A
     * callback whose parameters are not Int fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(onAction: Function0<*>, onSelect: Function2<*, *, *>, onSecond: Function0<*>, first: MutableIntState, second: MutableIntState) :
        this(1, onAction, onSecond, onSelect as Function2<Any?, Any?, Any?>, first, second, null, null, null)

    constructor(state: MutableState<Any?>, processing: State<Any?>, onAction: Function0<*>, onSecond: Function0<*>, vm: SubjectFormViewModel) :
        this(2, onAction, onSecond, null, null, null, state, processing, vm)

    override fun invoke() {
        // Any kind other than 1 takes the save path. A processing value of null or false lets the
        // save start, while true makes the tap do nothing at all, not even onAction.
        if (kind == 1) {
            onAction()
            // Both picked values are read at click time, so changes made in the dialog after this
            // object was built are passed on.
            onSelect!!(firstValue!!.intValue, secondValue!!.intValue)
            onSecond()
        } else if (processing!!.value != true) {
            // Set to true before addSubject and back to false only inside its completion callback,
            // so it stays true for the whole save.
            savingState!!.value = true
            viewModel!!.addSubject {
                savingState.value = false
                // onAction and onSecond run only after the save reports completion, and in that
                // order.
                onAction()
                onSecond()
            }
        }
    }
}
