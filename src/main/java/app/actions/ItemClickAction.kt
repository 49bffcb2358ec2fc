/*
 * Packs two click handlers into one function object. The private constructor holds every field,
 * and each public constructor fills only the fields its kind reads, leaving the rest null.
 */
package app.actions

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Clicks of the home's top row. Kind 9 (the pill): sets [flag] to the opposite of the observed
 * value, then runs onAction. Kind 10 (the round button): opens the drawer, then runs onAction.
 */
class ItemClickAction private constructor(
    private val kind: Int,
    private val onAction: Function0<*>,
    private val observed: State<Any?>?,
    private val flag: MutableState<Any?>?,
    private val scope: CoroutineScope?,
    private val drawerState: DrawerState?,
) : () -> Unit {
    constructor(onAction: Function0<*>, observed: State<Any?>, flag: MutableState<Any?>, kind: Int) :
        this(kind, onAction, observed, flag, null, null)

    constructor(scope: CoroutineScope, onAction: Function0<*>, drawerState: DrawerState, kind: Int) :
        this(kind, onAction, null, null, scope, drawerState)

    override fun invoke() {
        if (kind == 9) {
            // Any observed value other than true, including false and null, sets flag to true;
            // only true sets it to false.
            flag!!.value = observed!!.value != true
        } else {
            // Every kind other than 9 takes this branch, which needs the scope and drawer from the
            // second constructor. launch returns without waiting for open() to finish.
            scope!!.launch { drawerState!!.open() }
        }
        onAction()
    }
}
