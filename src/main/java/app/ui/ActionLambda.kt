/*
 * Builds the button rows of three confirm dialogs and a notifications row as composable content,
 * using one class whose mode picks the body to run. Each constructor fills action, first, second,
 * third and state in its own layout, and the matching branch of the three-argument invoke casts
 * those slots back, so a slot's type depends on the constructor that filled it. Every branch
 * follows the same order. It compares its inputs through composer.f or composer.h and keeps the
 * object returned by composer.K() unless an input changed or that object is the empty marker.
 * Otherwise it builds a new click object, hands it to composer.g0 and then passes it to the button
 * call. The two-argument invoke is separate and only renders a character counter.
 */
package app.ui

import b1.*
import z.LayoutWeightElement

import app.actions.ItemClickAction
import app.dialog.ChoiceDialogButtons
import app.dialog.ConfirmAction
import app.form.FormAction
import app.form.FormDialogButtons
import app.notifications.NotificationsRowContents
import app.settings2.SettingsViewModel
import app.subject.SubjectFormViewModel

import app.lambda.h3_2
import app.lambda.i1_2
import app.lambda.n_2
import androidx.compose.runtime.MutableIntState
import app.lambda.u_2


import kotlinx.coroutines.CoroutineScope

import n1.p_2

import q.m0_2

import compose.material.b0_2
import androidx.compose.material3.DrawerState
import compose.material.n6_2
import compose.material.o0_2
import compose.material.p0_2
import compose.material.q0_2

import z.k_2
import z.v0

/**
 * Implements both a two- and a three-argument function type so one instance fits either content
 * shape; the two-argument form never reads mode, so mode only matters to callers that use three
 * arguments.
 */
class ActionLambda : Function3<Any?, Any?, Any?, Unit>, Function2<Any?, Any?, Unit> {
    // Selects which of the composable bodies below runs
    val mode: Int
    /**
     * Captured by every dismiss object in the dialog branches and by both click objects in the row
     * branch; the counter constructor sets it to an empty lambda.
     */
    val action: Function0<Unit>
    /**
     * Its type depends on the constructor: a Function0 from the first and third constructors and
     * an h3_2 from the second and fourth; second and third follow the same rule, so changing an
     * assignment here means changing the cast in the matching branch.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val state: i1_2

    /**
     * Always yields mode 2, with vm in second and observedState in third, matching the casts in
     * branch 2 of the three-argument invoke.
     */
    constructor(state: i1_2, observedState: h3_2, onAction: Function0<Unit>, onSecond: Function0<Unit>, vm: SubjectFormViewModel) {
        mode = 2
        action = onAction
        second = vm
        first = onSecond
        third = observedState
        this.state = state
    }

    /**
     * Always yields mode 3, which no branch names, so the three-argument invoke falls through to
     * the else branch and builds the notifications row from observedState, scope and itemState.
     */
    constructor(observedState: h3_2, state: i1_2, onAction: Function0<Unit>, scope: CoroutineScope, itemState: DrawerState) {
        mode = 3
        first = observedState
        this.state = state
        action = onAction
        second = scope
        third = itemState
    }

    /**
     * Modes 0 and 1 can come only from this constructor. callback lands in second and value in
     * third, and branch 1 also reads state back as a MutableIntState.
     */
    constructor(onAction: Function0<Unit>, onSecond: Function0<Unit>, callback: Function<*>, value: Any?, state: i1_2, mode: Int) {
        // mode is stored unchecked, so any value other than 0, 1 or 2 reaches the else branch of
        // the three-argument invoke.
        this.mode = mode
        action = onAction
        first = onSecond
        second = callback
        third = value
        this.state = state
    }

    /**
     * The chart short-name field's supporting text, "n/5" (used as composable content, so only the
     * two-argument invoke below runs; [mode] is 2).
     */
    constructor(description: h3_2, mode: Int) {
        this.mode = mode
        action = {}
        first = description
        second = null
        third = null
        state = b1.b_2.s(null)
    }

    /** Composable content (composer, changed): the length of the short name out of 5 characters. */
    override fun invoke(p1: Any?, p2: Any?) {
        // Only first is read and p2 is ignored; the counter is the current string length over a
        // fixed 5 with no clamping, so "Math" shows 4/5 and a seven-letter name shows 7/5.
        val description = first as h3_2
        val text: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text("${(description.value as String).length}/5")
        }
        (text as (androidx.compose.runtime.Composer, Int) -> Unit)(p1 as androidx.compose.runtime.Composer, 0)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Branches 0 to 2 emit a dismiss button through q0_2.m and then a confirm button through
        // q0_2.a; the else branch emits a row instead.
        when (mode) {
            0 -> {
                val onSecond = first as Function0<Unit>
                val onThird = second as Function0<Unit>
                val viewModel = third as SettingsViewModel
                val composer = p2 as u_2
                val onAction = action
                // The dismiss object captures only onAction and onSecond, so only those two are
                // compared; each cached click below is guarded by exactly the values it captures.
                val changed = composer.f(onAction) or composer.f(onSecond)
                var dismissClick = composer.K()
                val empty = n_2.a
                if (changed || dismissClick === empty) {
                    // CombinedAction gets onAction and onSecond with 2 as its last argument;
                    // branch 1 passes 10 instead.
                    dismissClick = CombinedAction(onAction, onSecond, 2)
                    composer.g0(dismissClick)
                }
                q0_2.m(dismissClick as Function0<Unit>, b0_2.a(), false, null, null, null, null, WarningDialogButtons.firstButtonContent, composer, 805306368)
                // onAction is left out of this check because the confirm object does not capture
                // it; state is compared because ClickAction reads it when clicked.
                val confirmChanged = composer.f(onThird) or composer.h(viewModel) or composer.f(state) or composer.f(onSecond)
                var confirmClick = composer.K()
                if (confirmChanged || confirmClick === empty) {
                    // With mode 0, ClickAction runs onThird, writes the negation of state's
                    // current Boolean to SHOW_GITHUB_WARNING_DIALOG and then runs onSecond; a
                    // state of true therefore stores false.
                    val click = ClickAction(onThird, viewModel, onSecond, state, 0)
                    composer.g0(click)
                    confirmClick = click
                }
                q0_2.a(confirmClick as Function0<Unit>, b0_2.a(), false, null, null, null, null, null, WarningDialogButtons.secondButtonContent, composer, 805306368, 508)
            }

            1 -> {
                val onSecond = first as Function0<Unit>
                val onSelect = second as Function2<*, *, *>
                // third came from the value parameter of the mode-taking constructor, and state is
                // read back as a second MutableIntState; ConfirmAction receives both along with
                // onSelect.
                val firstValue = third as MutableIntState
                val secondValue = state as MutableIntState
                val composer = p2 as u_2
                val onAction = action
                val changed = composer.f(onAction) or composer.f(onSecond)
                var dismissClick = composer.K()
                val empty = n_2.a
                if (changed || dismissClick === empty) {
                    dismissClick = CombinedAction(onAction, onSecond, 10)
                    composer.g0(dismissClick)
                }
                q0_2.m(dismissClick as Function0<Unit>, b0_2.a(), false, null, null, null, null, ChoiceDialogButtons.firstButtonContent, composer, 805306368)
                // All five captured values are compared, so a change in either int state rebuilds
                // the confirm object.
                val confirmChanged = composer.f(onAction) or composer.f(onSelect) or composer.f(onSecond) or composer.f(firstValue) or composer.f(secondValue)
                var confirmClick = composer.K()
                if (confirmChanged || confirmClick === empty) {
                    val click = ConfirmAction(onAction, onSelect, onSecond, firstValue, secondValue)
                    composer.g0(click)
                    confirmClick = click
                }
                q0_2.a(confirmClick as Function0<Unit>, b0_2.a(), false, null, null, null, null, null, ChoiceDialogButtons.secondButtonContent, composer, 805306368, 508)
            }

            2 -> {
                val vm = second as SubjectFormViewModel
                val onSecond = first as Function0<Unit>
                val observedState = third as h3_2
                val composer = p2 as u_2
                val dismissModifier = b0_2.a()
                val onAction = action
                // vm is compared with composer.h while the callbacks use composer.f, the same
                // split the other branches use for view models and scopes.
                val changed = composer.f(onAction) or composer.h(vm) or composer.f(onSecond)
                var dismissClick = composer.K()
                val empty = n_2.a
                if (changed || dismissClick === empty) {
                    dismissClick = FormAction(onAction, vm, onSecond, 0)
                    composer.g0(dismissClick)
                }
                q0_2.m(dismissClick as Function0<Unit>, dismissModifier, false, null, null, null, null, FormDialogButtons.firstButtonContent, composer, 805306368)
                val confirmModifier = b0_2.a()
                val confirmChanged = composer.f(onAction) or composer.h(vm) or composer.f(observedState) or composer.f(onSecond) or composer.f(state)
                var confirmClick = composer.K()
                if (confirmChanged || confirmClick === empty) {
                    // The confirm object takes state first and the view model last, an order
                    // different from the dismiss object's; both capture onAction.
                    val click = ConfirmAction(state, observedState, onAction, onSecond, vm)
                    composer.g0(click)
                    confirmClick = click
                }
                q0_2.a(confirmClick as Function0<Unit>, confirmModifier, false, null, null, null, null, null, FormDialogButtons.secondButtonContent, composer, 805306368, 508)
            }

            else -> {
                // Reached for mode 3 from the second constructor and for any other unmatched mode.
                val observedState = first as h3_2
                val scope = second as CoroutineScope
                val itemState = third as DrawerState
                val flags = p3 as Int
                // Worked values: flags 16 masks to 16, so shouldRender is false, while flags 17
                // and flags 0 give true; skipBit keeps only the lowest bit. When composer.N
                // returns false, composer.Q() runs and nothing below is emitted.
                val shouldRender = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composer = p2 as u_2
                if (composer.N(skipBit, shouldRender)) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val horizontal = 25f
                    val top = 35f
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, horizontal, top, horizontal, 0.0f, 8)
                    val alignment = n1.c_2.n
                    val measurePolicy = v0.a(k_2.a, alignment, composer, 48)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = n1.a_2.c(composer, rowModifier)
                    val factory = m2.i.b
                    // Emit the row's layout node
                    composer.Z()
                    // composer.S chooses between composer.k(factory) and composer.j0(), and the
                    // same flag forces the hash write below.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, m2.i.e, measurePolicy)
                    b1.b_2.w(composer, m2.i.d, locals)
                    val setHash = m2.i.f
                    // The hash write runs when composer.S is set or when composer.K() returns
                    // something other than hashCode, so an unchanged hash skips it.
                    if (composer.S || composer.K() != hashCode) {
                        androidx.datastore.preferences.protobuf.g_2.q(hashCode, composer, hashCode, setHash)
                    }
                    b1.b_2.w(composer, m2.i.c, modifier)
                    val shape = f0.f_2.a(top)
                    val colorLocal = p0_2.a
                    val primary = composer.j(colorLocal).a
                    val remembered = composer.K()
                    val empty = n_2.a
                    // A remembered value other than the empty marker is reused as the interaction
                    // source; only the empty marker leads to m0_2.m(composer).
                    val interactionSource = (if (remembered === empty) m0_2.m(composer) else remembered) as x.k_2
                    val observedChanged = composer.f(observedState)
                    val stateChanged = observedChanged or composer.f(state)
                    val onAction = action
                    val changed = stateChanged or composer.f(onAction)
                    var click = composer.K()
                    if (changed || click === empty) {
                        // The row click captures onAction, observedState and state, exactly the
                        // three inputs compared above, with 9 as its last argument.
                        click = ItemClickAction(onAction, observedState, state, 9)
                        composer.g0(click)
                    }
                    val onClick = click as Function0<Unit>
                    val base = p_2.a
                    // The clickable modifier on base carries the interaction source and onClick,
                    // and the shape is built from the same value 35 used as top.
                    n6_2.a(androidx.compose.foundation.a_2.d(base, interactionSource, null, false, null, onClick, 28), shape, primary, 0L, 0.0f,
                        0.0f, null, NotificationsRowContents.surfaceContent, composer, 12582912, 120)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    z.e_2.a(composer, LayoutWeightElement(1.0f, true))
                    val buttonShape = f0.f_2.a
                    val containerColor = composer.j(colorLocal).a
                    val contentColor = composer.j(colorLocal).b
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(base, 49)
                    // The button click captures scope, itemState and onAction, so those three
                    // decide whether it is rebuilt.
                    val scopeChanged = composer.h(scope) or composer.f(itemState) or composer.f(onAction)
                    var buttonClick = composer.K()
                    if (scopeChanged || buttonClick === empty) {
                        buttonClick = ItemClickAction(scope, onAction, itemState, 10)
                        composer.g0(buttonClick)
                    }
                    n6_2.b(buttonClick as Function0<Unit>, buttonModifier, false, buttonShape, containerColor, contentColor, 0.0f, null, null, NotificationsRowContents.buttonContent, composer, 48, 964)
                    // Runs only on the rendering path, after both the row's click target and the
                    // button are emitted; the skip path calls composer.Q() instead.
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
        }
    }
}
