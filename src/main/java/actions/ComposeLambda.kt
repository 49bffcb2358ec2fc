/*
 * Packs six Compose content bodies into one Function3, and the variant number picks which body
 * invoke runs with the four stored values. The bodies are a row of three buttons, a three-entry
 * menu, two radio-option rows, a two-button dialog footer and a scrolling list. The two secondary
 * constructors only reorder their arguments into the four slots and fix the variant, so the casts
 * at the top of each branch must match the slot order each caller uses. Every branch caches its
 * callbacks the same way: a callback is rebuilt and stored through g0 only when a checked input
 * reports a change or K still yields the empty marker.
 */
package actions

import b1.*
import androidx.datastore.preferences.protobuf.g_2
import app.callbacks.CombinedCallback
import app.ui.ClickAction
import app.ui.card.ValueForwarder
import app.focus.LambdaDispatcher
import app.menu.MenuItemCallback
import app.menu.MenuItemContents
import app.radio.RadioDialogButtons
import app.radio.RadioOptionCallback
import app.settings2.SettingsViewModel
import app.settings3.RadioButtonOptions
import app.lambda.h3_2
import app.lambda.i1_2
import app.lambda.n_2
import androidx.compose.runtime.MutableIntState
import app.lambda.u_2
import b3.j_2
import b3.t_2
import n1.p_2
import re.x_2
import u1.d0_2
import u1.q_2
import compose.material.b0_2
import compose.material.d_2
import compose.material.f2_2
import compose.material.k5_2
import androidx.compose.material3.TopAppBarScrollBehavior
import compose.material.o0_2
import compose.material.o7_2
import compose.material.p0_2
import compose.material.p7_2
import compose.material.q0_2
import compose.material.w4_2
import compose.material.x6_2
import compose.material.y4_2
import z.k_2
import z.v0
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues

/**
 * The four Any? slots hold differently typed values for each variant and are cast unchecked in
 * invoke. A variant that does not match the stored values therefore fails with ClassCastException
 * at the first cast in invoke, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val secondary: Any?,
    val primary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds variant 2 with onClick in secondary and options in primary, so slot order differs
     * from parameter order. For example, ComposeLambda(opts, click, sel, font) stores click, opts,
     * sel, font and 2.
     */
    constructor(
        options: RadioButtonOptions,
        onClick: Function0<Unit>,
        selection: MutableIntState,
        fontFamily: j_2,
    ) : this(onClick, options, selection, fontFamily, 2)

    /**
     * Builds variant 4 with onDone in secondary, onValue in primary, options in tertiary and
     * holder in quaternary, matching the casts at the top of branch 4.
     */
    constructor(
        onValue: Function1<*, *>,
        options: RadioButtonOptions,
        onDone: Function0<Unit>,
        holder: i1_2,
    ) : this(onDone, onValue, options, holder, 4)

    /**
     * Only the else branch reads p1, as the list's inner padding. Variants 1, 2, 4 and the else
     * branch read changed as an Int bit mask; variants 0 and 3 ignore it and emit on every call.
     */
    override fun invoke(p1: Any?, slotTable: Any?, changed: Any?) {
        // marker the composer returns for a slot that has nothing remembered yet
        val empty = n_2.a
        when (variant) {
            0 -> {
                // Three buttons share onDismiss: each CombinedCallback pairs it with one action
                // under tags 5, 6 and 7. All three buttons take colors from f2_2.e and the f2_2.b
                // size joined to the base modifier.
                val onDismiss = secondary as Function0<Unit>
                val onFirst = primary as Function0<Unit>
                val onSecond = tertiary as Function0<Unit>
                val onThird = quaternary as Function0<Unit>
                val composer = slotTable as u_2
                // each button keeps its click handler until one of its inputs changes
                val firstChanged = composer.f(onDismiss) or composer.f(onFirst)
                var firstClick = composer.K()
                // The rebuild runs when K yields the empty marker and again whenever onDismiss or
                // this button's own action differs. Kotlin's Boolean or does not short-circuit, so
                // both f checks run on every pass.
                if (firstChanged || firstClick === empty) {
                    firstClick = CombinedCallback(onDismiss, onFirst, 5)
                    composer.g0(firstClick)
                }
                f2_2.a
                val firstColors = f2_2.e(composer)
                val firstSize = f2_2.b()
                val base = p_2.a
                val firstModifier = androidx.compose.foundation.layout.c_2.j(firstSize, base)
                q0_2.d(1572864, composer, firstClick as Function0<Unit>, ButtonGroupContents.first, firstModifier, null, firstColors, false)
                val secondChanged = composer.f(onDismiss) or composer.f(onSecond)
                var secondClick = composer.K()
                if (secondChanged || secondClick === empty) {
                    secondClick = CombinedCallback(onDismiss, onSecond, 6)
                    composer.g0(secondClick)
                }
                val secondColors = f2_2.e(composer)
                val secondModifier = androidx.compose.foundation.layout.c_2.j(f2_2.b(), base)
                q0_2.d(1572864, composer, secondClick as Function0<Unit>, ButtonGroupContents.second, secondModifier, null, secondColors, false)
                val thirdChanged = composer.f(onDismiss) or composer.f(onThird)
                var thirdClick = composer.K()
                if (thirdChanged || thirdClick === empty) {
                    thirdClick = CombinedCallback(onDismiss, onThird, 7)
                    composer.g0(thirdClick)
                }
                val thirdColors = f2_2.e(composer)
                val thirdModifier = androidx.compose.foundation.layout.c_2.j(f2_2.b(), base)
                q0_2.d(1572864, composer, thirdClick as Function0<Unit>, ButtonGroupContents.third, thirdModifier, null, thirdColors, false)
            }

            1 -> {
                val onClick = secondary as Function0<Unit>
                val options = primary as Function2<*, *, *>
                val label = tertiary as String
                val state = quaternary as i1_2
                val composer = slotTable as u_2
                val dirty = changed as Int
                // Worked mask example: dirty 16 gives 16 and 0x11 = 16, so shouldRender is false.
                // dirty 17 gives 17 and dirty 0 gives 0, both true. The low bit goes to N
                // separately, and when N returns false the else branch calls Q and emits nothing.
                val shouldRender = (dirty and 0x11) != 16
                if (composer.N(dirty and 1, shouldRender)) {
                    val shapesLocal = k5_2.a
                    // The clip on each of the three items uses the shape read here from k5_2.a,
                    // and the third item also passes it to its extra wrapper.
                    val shape = composer.j(shapesLocal).e
                    val base = p_2.a
                    val clipped = x_2.e(base, shape)
                    val firstBackground = q0_2.x(composer).a
                    val rectangle = d0_2.a
                    val firstModifier = androidx.compose.foundation.a_2.a(clipped, firstBackground, rectangle)
                    // The same four inputs are checked for each item. Each MenuItemCallback
                    // differs only in its last argument, 0, 1 or 2, matching the first, second and
                    // third label.
                    val firstChanged = composer.f(onClick) or composer.f(options) or composer.f(label) or composer.f(state)
                    var firstAction = composer.K()
                    if (firstChanged || firstAction === empty) {
                        val action = MenuItemCallback(onClick, options, label, state, 0)
                        composer.g0(action)
                        firstAction = action
                    }
                    d_2.b(MenuItemContents.firstLabel, firstAction as Function0<Unit>, firstModifier, MenuItemContents.firstIcon, false, null, null, composer, 3078, 496)
                    val topPadding = 5f
                    // The second and third items wrap base in a_2.p with topPadding as the only
                    // nonzero value before clipping. They are then painted with background colors
                    // w and F respectively, instead of the first item's a.
                    val secondModifier = androidx.compose.foundation.a_2.a(
                        x_2.e(
                            androidx.compose.foundation.layout.a_2.p(base, 0.0f, topPadding, 0.0f, 0.0f, 13),
                            composer.j(shapesLocal).e,
                        ),
                        q0_2.x(composer).w,
                        rectangle,
                    )
                    val secondChanged = composer.f(onClick) or composer.f(options) or composer.f(label) or composer.f(state)
                    var secondAction = composer.K()
                    if (secondChanged || secondAction === empty) {
                        val action = MenuItemCallback(onClick, options, label, state, 1)
                        composer.g0(action)
                        secondAction = action
                    }
                    d_2.b(MenuItemContents.secondLabel, secondAction as Function0<Unit>, secondModifier, MenuItemContents.secondIcon, false, null, null, composer, 3078, 496)
                    // Only the third item gets one more wrapper: qd.d_2.i with 1f, color A and the
                    // same shape.
                    val thirdModifier = qd.d_2.i(
                        androidx.compose.foundation.a_2.a(
                            x_2.e(
                                androidx.compose.foundation.layout.a_2.p(base, 0.0f, topPadding, 0.0f, 0.0f, 13),
                                composer.j(shapesLocal).e,
                            ),
                            q0_2.x(composer).F,
                            rectangle,
                        ),
                        1f,
                        q0_2.x(composer).A,
                        composer.j(shapesLocal).e,
                    )
                    val thirdChanged = composer.f(onClick) or composer.f(options) or composer.f(label) or composer.f(state)
                    var thirdAction = composer.K()
                    if (thirdChanged || thirdAction === empty) {
                        val action = MenuItemCallback(onClick, options, label, state, 2)
                        composer.g0(action)
                        thirdAction = action
                    }
                    d_2.b(MenuItemContents.thirdLabel, thirdAction as Function0<Unit>, thirdModifier, MenuItemContents.thirdIcon, false, null, null, composer, 3078, 496)
                } else {
                    composer.Q()
                }
            }

            2 -> {
                // Builds a clickable row holding the option's label text, a weight(1.0f) element
                // and a radio button. The row and the radio get separate RadioOptionCallback
                // instances, with cases 0 and 1, over the same options, onClick and selection.
                val options = primary as RadioButtonOptions
                val onClick = secondary as Function0<Unit>
                val selection = tertiary as MutableIntState
                val fontFamily = quaternary as j_2
                val composer = slotTable as u_2
                val dirty = changed as Int
                val shouldRender = (dirty and 0x11) != 16
                if (composer.N(dirty and 1, shouldRender)) {
                    val verticalAlignment = n1.c_2.n
                    val fill: n1.s_2 = androidx.compose.foundation.layout.c_2.a
                    val rowChanged = composer.f(options) or composer.f(onClick)
                    var rowClick = composer.K()
                    if (rowChanged || rowClick === empty) {
                        rowClick = RadioOptionCallback(options, onClick, selection, 0)
                        composer.g0(rowClick)
                    }
                    // The row modifier is made clickable with rowClick and then passed through
                    // a_2.m with 20f and 8f.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.e(fill, false, null, rowClick as Function0<Unit>, 15),
                        20f,
                        8f,
                    )
                    val measurePolicy = v0.a(k_2.a, verticalAlignment, composer, 48)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = n1.a_2.c(composer, rowModifier)
                    val factory = m2.i.b
                    // emit the row's layout node
                    composer.Z()
                    // When S is true the node is created from factory through k; otherwise j0 is
                    // called. The three w calls then apply measurePolicy, locals and the
                    // materialized modifier, in that order. g_2.q writes the hash only when S is
                    // true or the value read by K differs from it.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, m2.i.e, measurePolicy)
                    b1.b_2.w(composer, m2.i.d, locals)
                    val setHash = m2.i.f
                    if (composer.S || composer.K() != hashCode) {
                        g_2.q(hashCode, composer, hashCode, setHash)
                    }
                    b1.b_2.w(composer, m2.i.c, materialized)
                    val text = qd.d_2.N(options.labelRes, composer)
                    val style = composer.j(p7_2.a).j
                    // The constructor's fontFamily goes into the label's text call. Variant 4
                    // passes null in that position and uses a final mask of 131006 instead of
                    // 130878.
                    x6_2.b(text, null, 0L, null, 0L, t_2.k, fontFamily, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 130878)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    z.e_2.a(composer, z.Layouts.weight(1.0f))
                    // The MutableIntState is read on every pass, so the radio is shown selected
                    // only while options.id equals its current int.
                    val isSelected = options.id == selection.h()
                    val radioChanged = composer.f(options) or composer.f(onClick)
                    var radioClick = composer.K()
                    if (radioChanged || radioClick === empty) {
                        radioClick = RadioOptionCallback(options, onClick, selection, 1)
                        composer.g0(radioClick)
                    }
                    val colorsLocal = p0_2.a
                    val selectedColor = composer.j(colorsLocal).d
                    val unselectedColor = composer.j(colorsLocal).q_3
                    val unspecified = q_2.g
                    val scheme = composer.j(colorsLocal)
                    // default radio colors are built once and kept on the color scheme
                    var defaults = scheme.f0
                    if (defaults == null) {
                        defaults = w4_2(
                            p0_2.e(scheme, a1.a0_2.d),
                            p0_2.e(scheme, a1.a0_2.f),
                            q_2.b(p0_2.e(scheme, a1.a0_2.a), 0.38f),
                            q_2.b(p0_2.e(scheme, a1.a0_2.b), 0.38f),
                        )
                        scheme.f0 = defaults
                    }
                    // A color equal to 16L falls back to the cached default entry. Example: if the
                    // scheme's d is 16L, selected becomes defaults.a; any other value is used as
                    // is. The disabled pair uses q_2.g unless it equals 16L.
                    val selected = if (selectedColor == 16L) defaults.a else selectedColor
                    val unselected = if (unselectedColor == 16L) defaults.b else unselectedColor
                    val disabledSelected = if (unspecified != 16L) unspecified else defaults.c
                    val disabledUnselected = if (unspecified == 16L) defaults.d else unspecified
                    // A new w4_2 is built on every pass from the four resolved colors and handed
                    // to the radio together with radioClick.
                    y4_2.a(isSelected, radioClick as Function0<Unit>, null, false, w4_2(selected, unselected, disabledSelected, disabledUnselected), composer, 0, 44)
                    // p(true) comes after the text, the weighted element and the radio, so all
                    // three are emitted between Z and this call.
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }

            3 -> {
                // Builds a dialog footer of two buttons. The first runs a CombinedCallback with
                // tag 11 over handleClick and itemCount. The second runs a ClickAction (case 1)
                // that also receives settings and selection, styled with colors built from the
                // scheme's c and d.
                val handleClick = secondary as Function0<Unit>
                val itemCount = primary as Function0<Unit>
                val settings = tertiary as SettingsViewModel
                val selection = quaternary as MutableIntState
                val composer = slotTable as u_2
                val firstModifier = b0_2.a()
                val firstChanged = composer.f(handleClick) or composer.f(itemCount)
                var firstClick = composer.K()
                if (firstChanged || firstClick === empty) {
                    firstClick = CombinedCallback(handleClick, itemCount, 11)
                    composer.g0(firstClick)
                }
                q0_2.m(firstClick as Function0<Unit>, firstModifier, false, null, null, null, null, RadioDialogButtons.firstButton, composer, 805306368)
                val secondModifier = b0_2.a()
                compose.material.s_2.a
                val colorsLocal = p0_2.a
                val buttonColors = compose.material.s_2.a(composer.j(colorsLocal).c, composer.j(colorsLocal).d, 0L, 0L, composer, 12)
                // settings is checked with h, while the two function inputs are checked with f.
                val secondChanged = composer.f(handleClick) or composer.h(settings) or composer.f(itemCount)
                var secondClick = composer.K()
                if (secondChanged || secondClick === empty) {
                    val action = ClickAction(handleClick, settings, itemCount, selection, 1)
                    composer.g0(action)
                    secondClick = action
                }
                q0_2.a(secondClick as Function0<Unit>, secondModifier, false, null, buttonColors, null, null, null, RadioDialogButtons.secondButton, composer, 805306368, 492)
            }

            4 -> {
                val onValue = primary as Function1<*, *>
                val options = tertiary as RadioButtonOptions
                val onDone = secondary as Function0<Unit>
                val holder = quaternary as h3_2
                val composer = slotTable as u_2
                val dirty = changed as Int
                val shouldRender = (dirty and 0x11) != 16
                if (composer.N(dirty and 1, shouldRender)) {
                    val verticalAlignment = n1.c_2.n
                    val fill: n1.s_2 = androidx.compose.foundation.layout.c_2.a
                    // This follows the same pattern as variant 2 with three inputs, giving the row
                    // ValueForwarder case 0 and the radio case 1.
                    val rowChanged = composer.f(onValue) or composer.f(options) or composer.f(onDone)
                    var rowClick = composer.K()
                    if (rowChanged || rowClick === empty) {
                        rowClick = ValueForwarder(onValue, options, onDone, 0)
                        composer.g0(rowClick)
                    }
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.e(fill, false, null, rowClick as Function0<Unit>, 15),
                        20f,
                        8f,
                    )
                    val measurePolicy = v0.a(k_2.a, verticalAlignment, composer, 48)
                    val hashCode = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = n1.a_2.c(composer, rowModifier)
                    val factory = m2.i.b
                    // emit the row's layout node
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, m2.i.e, measurePolicy)
                    b1.b_2.w(composer, m2.i.d, locals)
                    val setHash = m2.i.f
                    if (composer.S || composer.K() != hashCode) {
                        g_2.q(hashCode, composer, hashCode, setHash)
                    }
                    b1.b_2.w(composer, m2.i.c, materialized)
                    val text = qd.d_2.N(options.labelRes, composer)
                    val style = composer.j(p7_2.a).j
                    x6_2.b(text, null, 0L, null, 0L, t_2.k, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    z.e_2.a(composer, z.Layouts.weight(1.0f))
                    // The current choice is read from holder.value as a Number and truncated with
                    // toInt. The radio is selected when that value equals options.id.
                    val isSelected = options.id == (holder.value as Number).toInt()
                    val radioChanged = composer.f(onValue) or composer.f(options) or composer.f(onDone)
                    var radioClick = composer.K()
                    if (radioChanged || radioClick === empty) {
                        radioClick = ValueForwarder(onValue, options, onDone, 1)
                        composer.g0(radioClick)
                    }
                    // Unlike variant 2, null is passed for the colors and the mask is 60 instead
                    // of 44, so no w4_2 defaults are resolved here.
                    y4_2.a(isSelected, radioClick as Function0<Unit>, null, false, null, composer, 0, 60)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }

            else -> {
                // Builds a lazy list from the fill modifier joined to scrollBehavior.a() through
                // the nested-scroll modifier. Its item content is a LambdaDispatcher (case 28)
                // over items and modifier, and it receives listState and innerPadding.
                val scrollBehavior = secondary as TopAppBarScrollBehavior
                val listState = primary as LazyListState
                val items = tertiary as List<*>
                val modifier = quaternary as n1.s_2
                val innerPadding = p1 as PaddingValues
                val composer = slotTable as u_2
                var dirty = changed as Int
                // When bits 1 and 2 of changed are both clear, f on innerPadding decides whether 4
                // or 2 is added. Example: changed 0 with f returning true gives dirty 4.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.f(innerPadding)) 4 else 2)
                }
                // The 0x13 mask includes the padding bits. dirty 18 yields 18 and 0x13 = 18, so
                // shouldRender is false; dirty 4 yields 4 and dirty 2 yields 2, both true.
                val shouldRender = (dirty and 0x13) != 18
                if (composer.N(dirty and 1, shouldRender)) {
                    val listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
                        androidx.compose.foundation.layout.c_2.a,
                        scrollBehavior.a(),
                        null,
                    )
                    // items is checked with h and modifier with f. Only these two inputs decide
                    // whether the LambdaDispatcher is rebuilt.
                    val contentChanged = composer.h(items) or composer.f(modifier)
                    var content = composer.K()
                    if (contentChanged || content === empty) {
                        content = LambdaDispatcher(28, items, modifier)
                        composer.g0(content)
                    }
                    // (dirty shl 6) and 0x380 moves bits 1 to 3 of dirty into bits 7 to 9. For
                    // example, dirty 4 becomes 256 and dirty 2 becomes 128, so the padding state
                    // found above is passed along.
                    a.a_2.c((dirty shl 6) and 0x380, 504, listState, composer, content as Function1<*, *>, null, listModifier, null, null, null, innerPadding, false)
                } else {
                    composer.Q()
                }
            }
        }
    }
}
