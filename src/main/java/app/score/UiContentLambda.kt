/*
 * UiContentLambda is a two-argument function object whose invoke picks one of six bodies by kind.
 * Each body casts the four stored slots back to the types it needs, and treats p1 as the composer
 * and p2 as an Int. Kinds 0 to 3 forward the slots to a single call. Kind 4 keeps a remembered
 * MenuClickHandler and passes it on. Any other kind, including the 5 set by the text-field
 * constructor, builds a container node and runs content inside it. Each constructor must fill the
 * slots in the order its kind's branch casts them, or invoke fails with ClassCastException.
 */
package app.score

import b1.*
import app.model.SubjectAttendance
import app.confirm.ConfirmDialog
import app.ui.ConfirmDialogs
import app.dialogs.MenuClickHandler
import app.prompt.ConfirmDialogWithViewModel
import app.settings2.SettingsViewModel
import androidx.compose.material3.DrawerState
import androidx.compose.material3.TextFieldColors
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues

class UiContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * Values 0 to 4 have their own branch in invoke; every other value, such as 5, takes the else
     * branch.
     */
    val kind: Int
    /**
     * The slots are untyped, so a wrong type stored here only fails when invoke casts it.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(state: MutableState<Any?>, colors: TextFieldColors, contentPadding: PaddingValues, content: j1.e_2) {
        // Kind 5 has no branch of its own and is handled by the else branch of invoke.
        kind = 5
        firstArg = state
        secondArg = colors
        thirdArg = contentPadding
        fourthArg = content
    }

    /** Builds [kind] with the four values its body casts. */
    constructor(kind: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Branches 0 to 3 cast p2 to Int but ignore it, passing b1.b_2.z(1) as the last argument
     * instead.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val modifier = firstArg as n1.s_2
                val handler = secondArg as Function0<Unit>
                val model = thirdArg as SubjectAttendance
                val text = fourthArg as String
                val composer = p1 as b1.o_2
                p2 as Int
                ScoreCardHeader(modifier, handler, model, text, composer, b1.b_2.z(1))
            }
            1 -> {
                val modifier = firstArg as n1.s_2
                val firstFn = secondArg as Function0<Unit>
                val secondFn = thirdArg as Function0<Unit>
                val settings = fourthArg as SettingsViewModel
                val composer = p1 as b1.o_2
                p2 as Int
                ConfirmDialogs.deleteTitleSlot(modifier, firstFn, secondFn, settings, composer, b1.b_2.z(1))
            }
            2 -> {
                // Kind 2 keeps the handler in secondArg and the modifier in firstArg, as the list
                // constructor stores them, yet the call takes the handler first.
                val handler = secondArg as Function0<Unit>
                val modifier = firstArg as n1.s_2
                val listState = thirdArg as LazyListState
                val slot = fourthArg as ((LazyListScope) -> Unit)
                val composer = p1 as b1.o_2
                p2 as Int
                c0.b0_2.a(handler, modifier, listState, slot, composer, b1.b_2.z(1))
            }
            3 -> {
                val modifier = firstArg as n1.s_2
                val firstFn = secondArg as Function0<Unit>
                val secondFn = thirdArg as Function0<Unit>
                val text = fourthArg as String
                val composer = p1 as b1.o_2
                p2 as Int
                ConfirmDialog(modifier, firstFn, secondFn, text, composer, b1.b_2.z(1))
            }
            4 -> {
                // Kind 4 slots hold scope, handler, drawerState and navController in that order,
                // as the four-argument constructor sets them.
                val scope = firstArg as CoroutineScope
                val drawerState = thirdArg as DrawerState
                val navController = fourthArg as j5.y_2
                val handler = secondArg as Function0<Unit>
                val composer = p1 as b1.o_2
                val flags = p2 as Int
                val composerImpl = composer
                // Only the low two bits of flags decide the second argument: flags 2 gives false,
                // while 0, 1 or 3 give true; when N returns false only Q is called.
                if (composerImpl.N(flags and 1, (flags and 3) != 2)) {
                    // The checks are joined with the Boolean or, which does not short-circuit, so
                    // all four calls run even after one returns true.
                    val changed = composerImpl.h(scope) or composerImpl.f(drawerState) or
                        composerImpl.h(navController) or composerImpl.f(handler)
                    var next = composerImpl.K()
                    // Rebuilds the remembered click handler only when one of its inputs changed.
                    if (changed || next === b1.n_2.a) {
                        next = MenuClickHandler(handler, navController, scope, drawerState)
                        composerImpl.g0(next)
                    }
                    // The remembered handler goes in as the third argument, with null for the
                    // first two and 0 for the last.
                    ConfirmDialogWithViewModel(null, null, next as Function0<Unit>, composerImpl, 0)
                } else {
                    composerImpl.Q()
                }
            }
            else -> {
                // The casts succeed only if the slots hold state, colors, padding and content in
                // that order, as the kind-5 constructor stores them.
                val state = firstArg as MutableState<Any?>
                val colors = secondArg as TextFieldColors
                val contentPadding = thirdArg as PaddingValues
                val content = fourthArg as j1.e_2
                val composer = p1 as b1.o_2
                val flags = p2 as Int
                val composerImpl = composer
                if (composerImpl.N(flags and 1, (flags and 3) != 2)) {
                    val containerModifier = androidx.compose.ui.layout.a_2.c(n1.p_2.a, "Container")
                    // A reference to the state's value getter, built from class, name and
                    // signature, is passed on instead of the current value.
                    val valueReference = y0.v0(state, MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val alignment = y0.z0_2.d(colors)
                    x0.n4_2.a
                    val drawModifier = androidx.compose.ui.draw.a_2.c(
                        containerModifier,
                        d.e_2(valueReference, contentPadding, alignment, 18)
                    )
                    val boxPolicy = z.o_2.d(n1.c_2.d, true)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = n1.a_2.c(composerImpl, drawModifier)
                    val nodeFactory = m2.i.b
                    // k with the node factory runs when S is true, otherwise j0, before the
                    // policy, locals, key hash and modifier are set.
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    b1.b_2.w(composerImpl, m2.i.e, boxPolicy)
                    b1.b_2.w(composerImpl, m2.i.d, localMap)
                    val setCompositeKeyHash = m2.i.f
                    // The key hash is written when S is true or the stored value differs from it;
                    // otherwise this step is skipped.
                    if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    b1.b_2.w(composerImpl, m2.i.c, materialized)
                    // content runs with 0 after the modifier is set and before p(true).
                    content.invoke(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
            }
        }
    }

    constructor(handler: Function0<Unit>, navController: j5.y_2, scope: CoroutineScope, drawerState: DrawerState) {
        kind = 4
        firstArg = scope
        thirdArg = drawerState
        fourthArg = navController
        secondArg = handler
    }

    constructor(handler: Function0<Unit>, modifier: n1.s_2, listState: LazyListState, slot: ((LazyListScope) -> Unit), marker: Int) {
        kind = 2
        secondArg = handler
        firstArg = modifier
        thirdArg = listState
        fourthArg = slot
    }

    /**
     * Kind comes from the caller here, so the third and fourth slots must match that branch, e.g.
     * SubjectAttendance and String for kind 0, or two functions for kind 1.
     */
    constructor(modifier: n1.s_2, handler: Function0<Unit>, third: Any?, fourth: Any?, marker: Int, kind: Int) {
        this.kind = kind
        firstArg = modifier
        secondArg = handler
        thirdArg = third
        fourthArg = fourth
    }
}
