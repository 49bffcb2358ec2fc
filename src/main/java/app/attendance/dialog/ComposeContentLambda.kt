/*
 * Builds four different pieces of Compose content from one class, choosing the body by caseIndex
 * and casting the three captured values to the types that body needs. The composer arrives as the
 * second call argument and the change mask as the third. Every body opens its layout nodes in the
 * same order: Z(), then k(constructor) or j0(), then the measure policy, the locals, the key hash
 * and the modifier. Each node is closed with p(true), and each conditional section opened with
 * V(...) is closed with p(false). Lambdas and fling objects are rebuilt and handed to g0 only when
 * an input check returns true or K returns emptyMarker; otherwise the value from K is used.
 */
package app.attendance.dialog

import b1.*
import actions.CallbackLambda
import androidx.compose.ui.Modifier as FillElement
import z.LayoutWeightElement
import drawer.DrawerComposables
import app.model.ClassSchedule
import sorting.ScheduleComparator
import app.subject.SubjectFormViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

/**
 * caseIndex fixes the capture types that invoke expects, and a capture of the wrong type throws
 * ClassCastException while composing: 0 takes (List, String, String), 1 takes (Function0, String,
 * State), 2 takes (List, MutableState, SnapshotStateList), and any other value takes (Function0,
 * State, SubjectFormViewModel).
 */
class ComposeContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // root is the starting point for every modifier chain that does not begin from
        // fillMaxWidth, such as spacers and inner nodes; emptyMarker is compared by identity with
        // the result of K to decide whether a remembered object must be created.
        val root = n1.p_2.a
        val emptyMarker = b1.n_2.a
        when (caseIndex) {
            0 -> {
                val todayClasses = firstCapture as List<*>
                val today = secondCapture as String
                val todayDayName = thirdCapture as String
                val composer = p2 as b1.u_2
                val dirty = p3 as Int
                // changed is false only when the bits under 0x11 equal exactly 16: dirty 16 gives
                // false, while 17 or 0 give true. It goes to N together with dirty and 1, and N's
                // result chooses between emitting the content and calling Q.
                val changed = (dirty and 0x11) != 16
                if (composer.N(dirty and 1, changed)) {
                    // The sheet grows with the number of classes, counting at most eight.
                    var size = todayClasses.size
                    if (size > 8) {
                        size = 8
                    }
                    val deviceHeight = 0.95f
                    // With 0 to 3 classes the sheet takes 0.55f, with 4 or 5 it takes 0.7f, and
                    // with 6 or more it takes 0.90f because the count was already capped at 8; for
                    // example, 12 classes becomes 8 and lands on 0.90f.
                    val todoSheetHeight = when {
                        size <= 3 -> 0.55f
                        size <= 5 -> 0.7f
                        size <= 8 -> 0.90f
                        else -> deviceHeight
                    }
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val sheetModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, todoSheetHeight)
                    val horizontalPadding = 24f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(sheetModifier, horizontalPadding, 0.0f, 2)
                    val columnPolicy = z.s_2.a(z.k_2.c, n1.c_2.p, composer, 0)
                    // keyHash and localMap are read before Z() opens the node. The key hash is
                    // only pushed through g_2.q when S is true or K returns a different value, so
                    // an unchanged node skips that write.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val columnModifier = n1.a_2.c(composer, paddedModifier)
                    val constructor = m2.i.b
                    // Layout node: create or reuse, then apply policy, locals, key hash and modifier.
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = m2.i.e
                    b1.b_2.w(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = m2.i.d
                    b1.b_2.w(composer, setLocals, localMap)
                    val setKeyHash = m2.i.f
                    if (composer.S || composer.K() != keyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = m2.i.c
                    b1.b_2.w(composer, setModifier, columnModifier)
                    val typographyLocal = compose.material.p7_2.a
                    val titleBase = composer.j(typographyLocal).f
                    val boldWeight = b3.t_2.k
                    val titleStyle = x2.l0_2.a(titleBase, 0L, h8.c_2.E(24), boldWeight, null, null, 0L, null, 0L, null, 16777209)
                    val colorLocal = compose.material.p0_2.a
                    compose.material.x6_2.b("Today's Classes", null, composer.j(colorLocal).q_3, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 6, 0, 131066)
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(root, 8f))
                    // The subtitle uses the uncapped count, so 12 classes still reads 12 even
                    // though the height used 8; with today "T", todayDayName "D" and two classes
                    // it reads "T, D • 2 Classes".
                    val subtitle = "$today, $todayDayName \u2022 ${todayClasses.size} Classes"
                    val subtitleStyle = composer.j(typographyLocal).k
                    compose.material.x6_2.b(subtitle, null, composer.j(colorLocal).s, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            subtitleStyle, composer, 0, 0, 131066)
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(root, 20f))
                    // With no classes, a full-width box holds a column centred by
                    // centerHorizontally with one message. The two p(true) calls close the inner
                    // column and then the box, and p(false) closes the V(306264314) section, in
                    // reverse order of opening.
                    if (todayClasses.isEmpty()) {
                        composer.V(306264314)
                        val boxModifier = z.u_2.a(fillMaxWidth)
                        val boxPolicy = z.o_2.d(n1.c_2.h, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocalMap = composer.l()
                        val boxMaterialized = n1.a_2.c(composer, boxModifier)
                        composer.Z()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.j0()
                        }
                        b1.b_2.w(composer, setMeasurePolicy, boxPolicy)
                        b1.b_2.w(composer, setLocals, boxLocalMap)
                        if (composer.S || composer.K() != boxKeyHash) {
                            androidx.datastore.preferences.protobuf.g_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        b1.b_2.w(composer, setModifier, boxMaterialized)
                        val centerHorizontally = n1.c_2.q
                        val innerPolicy = z.s_2.a(z.k_2.e, centerHorizontally, composer, 54)
                        val innerKeyHash = composer.T.hashCode()
                        val innerLocalMap = composer.l()
                        val innerModifier = n1.a_2.c(composer, root)
                        composer.Z()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.j0()
                        }
                        b1.b_2.w(composer, setMeasurePolicy, innerPolicy)
                        b1.b_2.w(composer, setLocals, innerLocalMap)
                        if (composer.S || composer.K() != innerKeyHash) {
                            androidx.datastore.preferences.protobuf.g_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash)
                        }
                        b1.b_2.w(composer, setModifier, innerModifier)
                        val emptyStyle = composer.j(typographyLocal).j
                        compose.material.x6_2.b("No classes scheduled for today", null, composer.j(colorLocal).s, null, 0L, null, null,
                                0L, i3.k_2(3), 0L, 0, false, 0, 0, emptyStyle, composer, 6, 0, 130042)
                        composer.p(true)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // The non-empty branch opens its section with a different key from the
                        // empty branch and closes it with the p(false) below.
                        composer.V(307080048)
                        val spacing = z.k_2.g(4f)
                        val listModifier = z.u_2.a(root)
                        val listChanged = composer.h(todayClasses)
                        var listContent = composer.K()
                        // The content builder is replaced only when h(todayClasses) returns true
                        // or the slot holds emptyMarker. LazyListBuilder case 0 adds one entry per
                        // class and no fixed headers or footers.
                        if (listChanged || listContent === emptyMarker) {
                            listContent = LazyListBuilder(0, todayClasses)
                            composer.g0(listContent)
                        }
                        a.a_2.c(24576, 494, null, composer, listContent as Function1<Any?, Any?>, null, listModifier, null, null, spacing, null, false)
                        composer.p(false)
                    }
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(root, horizontalPadding))
                    // This p(true) closes the column opened at the top of the branch, after the
                    // trailing 24-unit spacer has been added inside it.
                    composer.p(true)
                } else {
                    // When N returns false nothing in the body is emitted and only Q is called;
                    // the same holds in every branch.
                    composer.Q()
                }
                return Unit
            }
            1 -> {
                // The body is a row: the title text takes the leftover width through
                // LayoutWeightElement(1.0f, true), and a control built by r5.u_2.e follows, with
                // its checked value read from checkedState.
                val title = secondCapture as String
                val onCheckedChange = firstCapture as Function0<*>
                val checkedState = thirdCapture as State<Any?>
                val composer = p2 as b1.u_2
                val dirty = p3 as Int
                val changed = (dirty and 0x11) != 16
                if (composer.N(dirty and 1, changed)) {
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val spacing = 25f
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, spacing, 15f)
                    val rowPolicy = z.v0.a(z.k_2.g(spacing), n1.c_2.n, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val rowMaterialized = n1.a_2.c(composer, rowModifier)
                    val constructor = m2.i.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, m2.i.e, rowPolicy)
                    b1.b_2.w(composer, m2.i.d, localMap)
                    val setKeyHash = m2.i.f
                    if (composer.S || composer.K() != keyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    b1.b_2.w(composer, m2.i.c, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    compose.material.x6_2.b(title, LayoutWeightElement(1.0f, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, composer.j(compose.material.p7_2.a).f, composer, 0, 0, 131068)
                    // checkedState.value must be a non-null Boolean, or this cast throws.
                    val checked = checkedState.value as Boolean
                    val callbackChanged = composer.f(onCheckedChange)
                    var callback = composer.K()
                    // A new CallbackLambda wrapping onCheckedChange is built only when
                    // f(onCheckedChange) returns true or the slot holds emptyMarker; otherwise the
                    // wrapper returned by K is passed on.
                    if (callbackChanged || callback === emptyMarker) {
                        callback = CallbackLambda(3, onCheckedChange)
                        composer.g0(callback)
                    }
                    r5.u_2.e(null, checked, callback as Function1<Any?, Any?>, false, composer, 0, 9)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            2 -> {
                // The body is a column with 5 units between children and one card per schedule,
                // drawn in the order given by ScheduleComparator(3).
                val schedules = firstCapture as List<*>
                val attendanceState = secondCapture as MutableState<Any?>
                val attendanceMap = thirdCapture as SnapshotStateList<Any?>
                val composer = p2 as b1.u_2
                val dirty = p3 as Int
                val changed = (dirty and 0x11) != 16
                if (composer.N(dirty and 1, changed)) {
                    val columnPolicy = z.s_2.a(z.k_2.g(5f), n1.c_2.p, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val columnModifier = n1.a_2.c(composer, root)
                    val constructor = m2.i.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, m2.i.e, columnPolicy)
                    b1.b_2.w(composer, m2.i.d, localMap)
                    val setKeyHash = m2.i.f
                    if (composer.S || composer.K() != keyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    b1.b_2.w(composer, m2.i.c, columnModifier)
                    composer.V(-405125218)
                    // sortedWith returns a new list on every pass and leaves schedules as it was,
                    // so index is the position in sorted order. isLast compares that index with
                    // schedules.size, which equals the sorted list's length.
                    schedules.sortedWith(ScheduleComparator(3)).forEachIndexed { index, item ->
                        val schedule = item as ClassSchedule
                        val isFirst = index == 0
                        val isLast = index == schedules.size - 1
                        // Outer corners of the stacked cards are rounder than the inner ones.
                        val shape = when {
                            // With one schedule every corner is 25. With two schedules there is no
                            // middle card: the first gets (25, 25, 10, 10) and the last (10, 10,
                            // 25, 25). Cards between them get 10 throughout.
                            schedules.size == 1 -> f0.f_2.a(25f)
                            isFirst -> f0.f_2.b(25f, 25f, 10f, 10f)
                            isLast -> f0.f_2.b(10f, 10f, 25f, 25f)
                            else -> f0.f_2.a(10f)
                        }
                        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                        val containerColor = composer.j(compose.material.p0_2.a).F
                        val elevation = 0f
                        // Each card fills the width with zero for both elevation values, and its
                        // content comes from g0.o_2 built with its own schedule plus the same
                        // attendanceState and attendanceMap instances that every other card
                        // receives.
                        x0.n6_2.a(fillMaxWidth, shape, containerColor, 0L, elevation, elevation, null,
                                j1.k_2.d(518838685, g0.o_2(schedule, attendanceState, attendanceMap, 8), composer),
                                composer, 12804102, 72)
                    }
                    // p(false) closes the V(-405125218) section that wraps the loop, and p(true)
                    // then closes the column.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                // The body is a full-size box holding a column with a title, a subtitle, a spacer
                // and the subject list; the submit button is added to the box only after the
                // column has closed.
                val onSubmit = firstCapture as Function0<*>
                val pageState = secondCapture as State<Any?>
                val viewModel = thirdCapture as SubjectFormViewModel
                val composer = p2 as b1.u_2
                val dirty = p3 as Int
                val changed = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                if (composer.N(skipFlag, changed)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.b(root, 1.0f)
                    val boxPolicy = z.o_2.d(n1.c_2.d, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val boxMaterialized = n1.a_2.c(composer, boxModifier)
                    val constructor = m2.i.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = m2.i.e
                    b1.b_2.w(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = m2.i.d
                    b1.b_2.w(composer, setLocals, localMap)
                    val setKeyHash = m2.i.f
                    if (composer.S || composer.K() != keyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = m2.i.c
                    b1.b_2.w(composer, setModifier, boxMaterialized)
                    val columnModifier = androidx.compose.foundation.layout.c_2.b(root, 1.0f)
                    val columnPolicy = z.s_2.a(z.k_2.c, n1.c_2.p, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = n1.a_2.c(composer, columnModifier)
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, setMeasurePolicy, columnPolicy)
                    b1.b_2.w(composer, setLocals, columnLocalMap)
                    if (composer.S || composer.K() != columnKeyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    b1.b_2.w(composer, setModifier, columnMaterialized)

                    // Title
                    val typographyLocal = compose.material.p7_2.a
                    val titleStyle = x2.l0_2.a(composer.j(typographyLocal).f, 0L, 0L, b3.t_2.l, null, null, 0L, null, 0L, null,
                            16777211)
                    val colorLocal = compose.material.p0_2.a
                    val titleColor = composer.j(colorLocal).q_3
                    val horizontalPadding = 20f
                    val verticalPadding = 12f
                    val titlePadding = androidx.compose.foundation.layout.a_2.m(root, horizontalPadding, verticalPadding)
                    val topPadding = 16f
                    compose.material.x6_2.b("Attendance Control",
                            androidx.compose.foundation.layout.a_2.p(titlePadding, 0.0f, topPadding, 0.0f, 0.0f, 13), titleColor, null, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064)

                    // Subtitle
                    val subtitleStyle = x2.l0_2.a(composer.j(typographyLocal).k, 0L, 0L, b3.t_2.i, null, null, 0L, null, 0L, null,
                            16777211)
                    val subtitleColor = composer.j(colorLocal).s
                    compose.material.x6_2.b("Smart attendance insights for all subjects",
                            androidx.compose.foundation.layout.a_2.m(root, horizontalPadding, 0f), subtitleColor, null, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, subtitleStyle, composer, 54, 0, 131064)

                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(root, verticalPadding))

                    // Subject list
                    val listFill: FillElement = androidx.compose.foundation.layout.c_2.a
                    // The content padding is (16, 8, 16, 85). The bottom value 85 exceeds the 81
                    // units taken by the button below, which is its height of 56 plus its inset of
                    // 25.
                    val contentPadding = z.r0_2(topPadding, 8f, topPadding, 85f)
                    val spacing = z.k_2.g(5f)
                    val decay = q.x0_2.a(composer)
                    val decayChanged = composer.f(decay)
                    var rememberedFling = composer.K()
                    // The fling object is rebuilt from decay only when f(decay) returns true or
                    // the slot holds emptyMarker, so a stable decay keeps the same v.d0_2
                    // instance.
                    if (decayChanged || rememberedFling === emptyMarker) {
                        rememberedFling = v.d0_2(decay)
                        composer.g0(rememberedFling)
                    }
                    val flingBehavior = rememberedFling as v.d0_2
                    // or is not short-circuiting, so f(pageState) and h(viewModel) both run on
                    // every pass. The list content from b1.g2_2 is rebuilt when either of them
                    // returns true.
                    val contentChanged = composer.f(pageState) or composer.h(viewModel)
                    var listContent = composer.K()
                    if (contentChanged || listContent === emptyMarker) {
                        listContent = b1.g2_2(19, pageState, viewModel)
                        composer.g0(listContent)
                    }
                    a.a_2.c(24582, 426, null, composer, listContent as Function1<Any?, Any?>, null, listFill, null, flingBehavior, spacing,
                            contentPadding, false)
                    // This p(true) closes the column, so the button added next becomes a child of
                    // the box rather than of the column.
                    composer.p(true)

                    // Submit button
                    val buttonInset = 25f
                    // The button starts from listFill, takes the 25 inset through a_2.n, takes a
                    // further 25 as the fifth argument of a_2.p, and gets 56 through c_2.c. It is
                    // then placed at bottomCenter within the box.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.a_2.n(listFill, buttonInset, 0.0f, 2), 0.0f, 0.0f, 0.0f, buttonInset, 7), 56f)
                    val bottomCenter = n1.c_2.k
                    val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(buttonModifier, bottomCenter)
                    val buttonShape = f0.f_2.a(40f)
                    // onSubmit goes straight to q0_2.a, with no remembered wrapper as used for
                    // onCheckedChange in case 1. The colours come from the a and b entries of the
                    // colour local.
                    compose.material.q0_2.a(onSubmit, alignedModifier, false, buttonShape,
                            compose.material.s_2.a(composer.j(colorLocal).a, composer.j(colorLocal).b, 0L, 0L, composer, 12),
                            null, null, null, DrawerComposables.buttonContent, composer, 805306368, 484)
                    // This p(true) closes the box opened at the top of the branch.
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
        }
    }

    /**
     * The string comes first and the callback second, but they are stored as secondCapture and
     * firstCapture with caseIndex 1 to match the casts in that branch; thirdParameter becomes the
     * State read there.
     */
    constructor(
        secondParameter: String,
        firstParameter: Function0<*>,
        thirdParameter: MutableState<Any?>
    ) : this(firstParameter, secondParameter, thirdParameter, 1)
}
