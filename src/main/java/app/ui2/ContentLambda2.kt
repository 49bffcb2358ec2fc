/*
 * Implements one three-argument function type whose behaviour is chosen by `kind`, so each
 * instance acts as one of several unrelated lambdas: measure blocks for layout modifiers (kinds 0,
 * 11, 12), composable content bodies (kinds 1, 2, 3, 4, 6, 10), a navigation route builder step
 * (kind 5), a text selection callback (kind 7), and small forwarding callbacks (kinds 8, 9, 13 and
 * the fallback). `captured` is cast to the type each branch expects, and `p1`, `p2` and `p3` are
 * cast to that branch's arguments, so the caller must pair each kind with matching values. The
 * composable bodies share one pattern: a `composer.N` check decides between emitting content and
 * calling `composer.Q()`, and every layout node they emit is opened with `composer.Z()` and closed
 * with `composer.p(true)`.
 */
package app.ui2

import b1.*
import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import z.LayoutWeightElement
import charts.PerformanceBar
import com.self.attendance.R
import components.IconLabelButton
import contact.ContactLinkAction
import app.attendance2.AttendanceInsight
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import lambdas.SingleArgLambda
import stats.SubjectPerformance
import timetable.ClassSlot
import compose.material.j6_2
import androidx.compose.material3.SliderState
import compose.material.o7_2
import compose.material.p7_2
import compose.material.x6_2
import kotlinx.serialization.KSerializer
import androidx.navigation.NavType
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Several small composable, layout and callback lambdas sharing one class; [kind] selects the body
 * and [captured] holds the value that body closes over.
 */
class ContentLambda2(
    val captured: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a kind 13 instance around `mutex`; `owner` is accepted but not stored, so the kind 13
     * branch only ever sees the mutex.
     */
    constructor(mutex: yf.c_2?, owner: yf.b_2?) : this(mutex, 13)

    /**
     * Every branch casts without checks, so a mismatched `captured` or argument type throws
     * `ClassCastException`; kind 7 returns a Boolean, kinds 0, 11 and 12 return the result of
     * `measureScope.k`, and the others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 is a measure block: `p1`, `p2` and `p3` are the measure scope, the child and
            // the incoming constraints.
            val minSizeModifier = captured as g0.o1_2
            val measureScope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            // `f` packs two 32-bit ints in one Long; for example 0x0000006400000032 gives 100 from
            // the high half and 50 from the low half.
            val minSize = minSizeModifier.f
            val value = constraints.a
            val minWidth = Constraints.j(value)
            val bounds = constraints.a
            // The high half is passed to `n6.w_2.S` with the `minWidth` and `Constraints.h`
            // bounds, the low half with the `Constraints.i` and `Constraints.g` bounds, and the
            // two results become the new constraints the child is measured with.
            val placeable = measurable.y(
                Constraints.a(
                    value,
                    n6.w_2.S((minSize shr 32).toInt(), minWidth, Constraints.h(bounds)),
                    0,
                    n6.w_2.S((minSize and 0xffffffffL).toInt(), Constraints.i(bounds), Constraints.g(bounds)),
                    0,
                    10,
                )
            )
            // Reports the placeable's `d` and `e` as this layout's size with no alignment lines;
            // placing is left to `c0.n_2(placeable, 1)`.
            measureScope.k(placeable.d, placeable.e, emptyMap(), c0.n_2(placeable, 1))
        }
        1 -> {
            // Kind 1 draws a row of three contact buttons (e-mail, GitHub, Telegram) with a
            // divider between each pair; `p1` is not read.
            val context = captured as Context
            val composer = p2 as b1.u_2
            val changed = p3 as Int
            // The arguments come from the `changed` bits: with `changed` = 16 the second argument
            // is false, with 17 it is true and the first is 1; when the check fails nothing is
            // drawn and `composer.Q()` runs instead.
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // Row of contact buttons separated by vertical dividers
                val rowModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.a_2.m(n1.p_2.a, 25f, 10f)
                )
                val rowPolicy = z.v0.a(z.k_2.a, n1.c_2.m, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = n1.a_2.c(composer, rowModifier)
                val nodeFactory = m2.i.b
                // `composer.Z()` opens the row node; on the `composer.S` path the node is created
                // from `nodeFactory`, otherwise `j0()` is called, and the node is closed by
                // `composer.p(true)` further down.
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                b1.b_2.w(composer, m2.i.e, rowPolicy)
                b1.b_2.w(composer, m2.i.d, locals)
                val setKeyHash = m2.i.f
                // The key hash derived from `composer.T` is written only on the `S` path or when
                // `composer.K()` returns a different value.
                if (composer.S || composer.K() != keyHash) {
                    androidx.datastore.preferences.protobuf.g_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                b1.b_2.w(composer, m2.i.c, materialized)

                // E-mail button
                val mailModifier = z.Layouts.weight(1.0f)
                val mailIcon = rd.n_2.p(R.drawable.ic_mail, 6, composer)
                val mailChanged = composer.h(context)
                var onMail = composer.K()
                // A new `ContactLinkAction` is built and handed to `composer.g0` only when
                // `composer.h(context)` is true or `K()` returns the `b1.n_2.a` sentinel;
                // otherwise the earlier handler object is reused.
                if (mailChanged || onMail === b1.n_2.a) {
                    // The integer selects which contact action is used: 0 here, 1 for GitHub, 2
                    // for Telegram.
                    onMail = ContactLinkAction(context, 0)
                    composer.g0(onMail)
                }
                // Each button gets `weight(1.0f)`, so the three buttons share the row width
                // equally around the dividers.
                IconLabelButton(mailModifier, mailIcon, "E-mail", onMail as () -> Unit, composer, 384)

                val dividerPadding = 5f
                // Both dividers use the same padding of 5 and thickness of 1, built again at the
                // second divider rather than shared.
                val dividerModifier = androidx.compose.foundation.layout.a_2.n(n1.p_2.a, dividerPadding, 0.0f, 2)
                val dividerThickness = 1f
                compose.material.q0_2.r(dividerModifier, dividerThickness, 0L, composer, 54, 4)

                // GitHub button
                val githubModifier = z.Layouts.weight(1.0f)
                val githubIcon = rd.n_2.p(R.drawable.ic_github, 6, composer)
                // Only the GitHub label comes from a string resource; the e-mail and Telegram
                // labels are literals.
                val githubLabel = qd.d_2.N(R.string.github, composer)
                val githubChanged = composer.h(context)
                var onGithub = composer.K()
                if (githubChanged || onGithub === b1.n_2.a) {
                    onGithub = ContactLinkAction(context, 1)
                    composer.g0(onGithub)
                }
                IconLabelButton(githubModifier, githubIcon, githubLabel, onGithub as () -> Unit, composer, 0)

                compose.material.q0_2.r(
                    androidx.compose.foundation.layout.a_2.n(n1.p_2.a, dividerPadding, 0.0f, 2),
                    dividerThickness,
                    0L,
                    composer,
                    54,
                    4,
                )

                // Telegram button
                val telegramModifier = z.Layouts.weight(1.0f)
                val telegramIcon = rd.n_2.p(R.drawable.ic_telegram, 6, composer)
                val telegramChanged = composer.h(context)
                var onTelegram = composer.K()
                if (telegramChanged || onTelegram === b1.n_2.a) {
                    onTelegram = ContactLinkAction(context, 2)
                    composer.g0(onTelegram)
                }
                IconLabelButton(telegramModifier, telegramIcon, "Telegram", onTelegram as () -> Unit, composer, 384)

                // Closes the row node opened at `composer.Z()`.
                composer.p(true)
            } else {
                composer.Q()
            }
            Unit
        }
        2 -> {
            // Kind 2 animates between `AttendanceInsight` values; `captured` is the current
            // insight and `p1` is not read.
            val insight = captured as AttendanceInsight
            val composer = p2 as b1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                var transitionSpec = composer.K()
                // Unlike kind 1, the transition lambda is only compared with the sentinel, so it
                // is built once and never rebuilt because of changed inputs.
                if (transitionSpec === b1.n_2.a) {
                    transitionSpec = SingleArgLambda(14)
                    composer.g0(transitionSpec)
                }
                // The content passes "insight_animation" as its label and `transitionSpec` as the
                // single-argument lambda.
                androidx.compose.animation.a_2.a(
                    insight,
                    null,
                    transitionSpec as (Any?) -> Any?,
                    null,
                    "insight_animation",
                    null,
                    composer,
                    1597824,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        3 -> {
            // Kind 3 draws one timetable entry: a weighted subject column, a spacer, and a time
            // column.
            val entry = captured as ClassSlot
            val composer = p2 as b1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // Outer row: subject column, spacer, time column
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val gap = 16f
                // `gap` of 16 is used both as row padding and as the width of the spacer between
                // the columns.
                val rowModifier = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 20f, gap)
                val rowPolicy = z.v0.a(z.k_2.g, n1.c_2.n, composer, 54)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowMaterialized = n1.a_2.c(composer, rowModifier)
                val nodeFactory = m2.i.b
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = m2.i.e
                b1.b_2.w(composer, setMeasurePolicy, rowPolicy)
                val setLocals = m2.i.d
                b1.b_2.w(composer, setLocals, rowLocals)
                val setKeyHash = m2.i.f
                if (composer.S || composer.K() != rowKeyHash) {
                    androidx.datastore.preferences.protobuf.g_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = m2.i.c
                b1.b_2.w(composer, setModifier, rowMaterialized)

                // Subject column
                if (!(1.0f > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero")
                }
                // Weight 1.0 with `fill` true is the modifier of the subject column, which is also
                // measured as a child of the row.
                val element = LayoutWeightElement(1.0f, true)
                val top = z.k_2.c
                val columnPolicy = z.s_2.a(top, n1.c_2.p, composer, 0)
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocals = composer.l()
                val columnMaterialized = n1.a_2.c(composer, element)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                b1.b_2.w(composer, setMeasurePolicy, columnPolicy)
                b1.b_2.w(composer, setLocals, columnLocals)
                if (composer.S || composer.K() != columnKeyHash) {
                    androidx.datastore.preferences.protobuf.g_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                b1.b_2.w(composer, setModifier, columnMaterialized)

                val subject = entry.subject
                val name = subject.name
                val titleBase = compose.material.q0_2.z(composer).h
                val medium = b3.t_2.j
                val titleStyle = x2.l0_2.a(titleBase, 0L, h8.c_2.E(16), medium, null, null, 0L, null, 0L, null, 16777209)
                x6_2.b(
                    name, null, compose.material.q0_2.x(composer).a, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131066,
                )
                val details = subject.details
                // Details are shown only when they are non-null and `nf.k_2.n0` returns false;
                // each branch passes its own integer to `composer.V`, and both are closed by
                // `composer.p(false)` below.
                if (details != null && !nf.k_2.n0(details)) {
                    composer.V(-1543663543)
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(n1.p_2.a, 2f))
                    val detailsText = subject.details
                    val detailsStyle = compose.material.q0_2.z(composer).l
                    x6_2.b(
                        detailsText, null, compose.material.q0_2.x(composer).s, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        detailsStyle, composer, 0, 0, 131066,
                    )
                } else {
                    composer.V(-1550886698)
                }
                // `p(false)` closes the `V` group from the details branch, and the next `p(true)`
                // closes the subject column.
                composer.p(false)
                composer.p(true)

                z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(n1.p_2.a, gap))

                // Time column
                val timePolicy = z.s_2.a(top, n1.c_2.r, composer, 48)
                val timeKeyHash = java.lang.Long.hashCode(composer.T)
                val timeLocals = composer.l()
                val timeMaterialized = n1.a_2.c(composer, n1.p_2.a)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                b1.b_2.w(composer, setMeasurePolicy, timePolicy)
                b1.b_2.w(composer, setLocals, timeLocals)
                if (composer.S || composer.K() != timeKeyHash) {
                    androidx.datastore.preferences.protobuf.g_2.q(timeKeyHash, composer, timeKeyHash, setKeyHash)
                }
                b1.b_2.w(composer, setModifier, timeMaterialized)

                // "hh:mm a" is a 12-hour format: a 14:05 start becomes "02:05 PM", with the AM/PM
                // text taken from the default locale.
                val time = entry.startTime.format(DateTimeFormatter.ofPattern("hh:mm a"))
                val timeBase = compose.material.q0_2.z(composer).h
                val semiBold = b3.t_2.k
                val timeStyle = x2.l0_2.a(timeBase, 0L, h8.c_2.E(16), semiBold, null, null, 0L, null, 0L, null, 16777209)
                x6_2.b(
                    time, null, compose.material.q0_2.x(composer).q_3, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    timeStyle, composer, 0, 0, 131066,
                )
                z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(n1.p_2.a, 2f))
                val duration = entry.durationMinutes
                // Durations of an hour or more are split into hours and minutes: 135 gives "2h
                // 15m", 60 gives "1h 0m", and 45 gives "45m".
                val durationText = if (duration >= 60L) {
                    val minutesPerHour = 60L
                    "${duration / minutesPerHour}h ${duration % minutesPerHour}m"
                } else {
                    "${duration}m"
                }
                val durationStyle = compose.material.q0_2.z(composer).l
                x6_2.b(
                    durationText, null, compose.material.q0_2.x(composer).s, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    durationStyle, composer, 0, 0, 131066,
                )
                // The first `p(true)` closes the time column, the second closes the outer row.
                composer.p(true)
                composer.p(true)
            } else {
                composer.Q()
            }
            Unit
        }
        4 -> {
            // Kind 4 draws a weekday heading from the int in `captured`.
            val day = captured as Int
            val composer = p2 as b1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // Only 1 to 7 map to names (1 is Monday, 7 is Sunday); any other value, such as 0
                // or 8, shows an empty string.
                val weekday = when (day) {
                    1 -> "Monday"
                    2 -> "Tuesday"
                    3 -> "Wednesday"
                    4 -> "Thursday"
                    5 -> "Friday"
                    6 -> "Saturday"
                    7 -> "Sunday"
                    else -> ""
                }
                val style = composer.j(p7_2.a).h
                val semiBold = b3.t_2.k
                val color = composer.j(compose.material.p0_2.a).q_3
                val verticalPadding = 8f
                // Vertical padding of 8 is passed for both the top and bottom arguments; the
                // heading uses the semi-bold weight and `q_3` colour.
                x6_2.b(
                    weekday,
                    androidx.compose.foundation.layout.a_2.p(n1.p_2.a, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                    color, null, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        5 -> {
            // Kind 5 handles one argument while a navigation route is built: `p1` is its index,
            // `p2` its name and `p3` its `NavType`.
            val builder = captured as g2.b0_2
            val index = p1 as Int
            val argName = p2 as String
            val navType = p3 as NavType<*>
            // An argument becomes a query parameter when its type is a `j5.e_2` or when the
            // serializer check `c().i(index)` is true for that index; otherwise it becomes a path
            // segment.
            val paramType = if (navType !is j5.e_2 && !(builder.d as KSerializer<*>).c().i(index)) {
                n5.f_2.PATH
            } else {
                n5.f_2.QUERY
            }
            // The branch with ordinal 0 appends a slash and a placeholder to `builder.f`; ordinal
            // 1 adds a query entry; any other ordinal throws `d8.c_2`.
            when (paramType.ordinal) {
                0 -> {
                    val placeholder = androidx.datastore.preferences.protobuf.g_2.d('}', "{", argName)
                    builder.f = (builder.f as String?) + "/" + placeholder
                }
                // For `argName` "id" the query value is "{id}".
                1 -> builder.b(argName, "{$argName}")
                else -> throw d8.c_2()
            }
            Unit
        }
        6 -> {
            // Kind 6 draws the subject performance card from the list in `captured`, whose items
            // must all be `SubjectPerformance`.
            val performances = captured as ArrayList<*>
            val composer = p2 as b1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val spacing = 20f
                val columnModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, spacing)
                // Column children are spaced 15 apart; `spacing` of 20 is used for the column
                // padding and for the row gap.
                val columnPolicy = z.s_2.a(z.k_2.g(15f), n1.c_2.p, composer, 6)
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocals = composer.l()
                val columnMaterialized = n1.a_2.c(composer, columnModifier)
                val nodeFactory = m2.i.b
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = m2.i.e
                b1.b_2.w(composer, setMeasurePolicy, columnPolicy)
                val setLocals = m2.i.d
                b1.b_2.w(composer, setLocals, columnLocals)
                val setKeyHash = m2.i.f
                if (composer.S || composer.K() != columnKeyHash) {
                    androidx.datastore.preferences.protobuf.g_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = m2.i.c
                b1.b_2.w(composer, setModifier, columnMaterialized)

                // Title
                val typography = p7_2.a
                val titleStyle = composer.j(typography).g
                val semiBold = b3.t_2.k
                val colorScheme = compose.material.p0_2.a
                x6_2.b(
                    "Subject Performance", null, composer.j(colorScheme).q_3, null, 0L, semiBold, null,
                    0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002,
                )
                // An empty list shows a fixed message instead of the bar row, inside its own `V`
                // group closed by `p(false)`.
                if (performances.isEmpty()) {
                    composer.V(1650759098)
                    val emptyStyle = composer.j(typography).k
                    val emptyColor = composer.j(colorScheme).s
                    x6_2.b(
                        "No subjects yet. Add a subject to see performance.",
                        androidx.compose.foundation.layout.a_2.n(n1.p_2.a, 0.0f, spacing, 1),
                        emptyColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 54, 0,
                        131064,
                    )
                    composer.p(false)
                } else {
                    // Nesting on this path is the `V` group, the row node, then a second `V` group
                    // around the loop; they are closed in reverse order by `p(false)`, `p(true)`
                    // and `p(false)`.
                    composer.V(1651114637)

                    // Horizontally scrolling row of subject bars
                    val scrollModifier = qd.e0_2.B(fillMaxWidth, qd.e0_2.z(composer), false)
                    val rowPolicy = z.v0.a(z.k_2.g(spacing), n1.c_2.o, composer, 54)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val rowMaterialized = n1.a_2.c(composer, scrollModifier)
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, setMeasurePolicy, rowPolicy)
                    b1.b_2.w(composer, setLocals, rowLocals)
                    if (composer.S || composer.K() != rowKeyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    b1.b_2.w(composer, setModifier, rowMaterialized)
                    composer.V(-1181445412)

                    // Each bar's delay is its index times 100, so the fourth bar (index 3) gets
                    // 300.
                    performances.forEachIndexed { index, item ->
                        val performance = item as SubjectPerformance
                        val subject = performance.subject
                        var label = subject.shortName
                        if (label == null) {
                            // When `shortName` is null, the label is the result of `nf.k_2.E0`
                            // applied to 5 and the full subject name.
                            label = nf.k_2.E0(5, subject.name)
                        }
                        // Bars animate in one after another
                        PerformanceBar(label, performance.percentage, index * 100L, composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.Q()
            }
            Unit
        }
        7 -> {
            // Kind 7 is a selection request: `p1` and `p2` are the start and end, and `p3` says
            // whether they are already relative to the original text.
            val state = captured as p0.e_2
            var start = p1 as Int
            var end = p2 as Int
            val relativeToOriginal = p3 as Boolean
            // When the offsets are not relative to the original text, each is passed through
            // `state.y.a` before use.
            if (!relativeToOriginal) {
                start = state.y.a(start)
            }
            if (!relativeToOriginal) {
                end = state.y.a(end)
            }
            var handled = false
            if (state.x) {
                // The current selection is packed with the start in the high 32 bits and the end
                // in the low 32; if the request equals it, nothing changes and false is returned.
                val selection = state.u.b
                if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                    val none = g0.i0_2.None
                    // Both offsets must lie within 0 and the length of `state.u.a.e`; a range
                    // outside it only calls `s(false)` and `p(None)` on the manager and returns
                    // false.
                    if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.u.a.e.length) {
                        // A non-empty range of mapped offsets calls `h(true)` on the manager; an
                        // empty range, or relative offsets, calls `s(false)` and `p(None)`
                        // instead.
                        if (!relativeToOriginal && start != end) {
                            state.z.h(true)
                        } else {
                            val manager = state.z
                            manager.s(false)
                            manager.p(none)
                        }
                        // The new value keeps `state.u.a` and only swaps in the range built from
                        // `start` and `end`, which is passed to the `state.v.v` callback.
                        state.v.v.invoke(TextFieldValue(state.u.a, x2.c0_2.b(start, end), null))
                        handled = true
                    } else {
                        val manager = state.z
                        manager.s(false)
                        manager.p(none)
                    }
                }
            }
            // True only when the new value was sent to the callback.
            handled
        }
        8 -> {
            // Kind 8 forwards the `Throwable` in `p1` to the captured handler; `p2` and `p3` are
            // not read.
            val handler = captured as ((Throwable) -> Unit)
            handler.invoke(p1 as Throwable)
            Unit
        }
        9 -> {
            // Kind 9 reads only `p2`, passing the change's `c` to `target.e.a`.
            val target = captured as g0.t0
            val change = p2 as PointerInputChange
            target.e.a(change.c)
            Unit
        }
        10 -> {
            // Kind 10 wraps two-argument content, calling it with the composer and 0 only when the
            // `composer.N` check passes.
            val content = captured as (Any?, Any?) -> Any?
            val composer = p2 as b1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                content.invoke(composer, 0)
            } else {
                composer.Q()
            }
            Unit
        }
        11 -> {
            // Kind 11 measures the child with the incoming constraints unchanged and reports one
            // alignment line for the slider.
            val indicator = captured as SliderState
            val measureScope = p1 as MeasureScope
            val placeable = (p2 as Measurable).y((p3 as Constraints).a)
            // When `Dp.a(Float.NaN, Float.NaN)` holds, the offset is half the placeable's `d` for
            // a vertical slider and half its `e` otherwise, so a `d` of 40 gives 20; else
            // `measureScope.j0(Float.NaN)` is used.
            val offset = if (Dp.a(Float.NaN, Float.NaN)) {
                if (indicator.l == Orientation.Vertical) placeable.d / 2 else placeable.e / 2
            } else {
                measureScope.j0(Float.NaN)
            }
            val width = placeable.d
            val height = placeable.e
            val alignmentLine = j6_2.f
            // The layout keeps the placeable's size and maps `j6_2.f` to the computed offset.
            measureScope.k(width, height, mapOf(alignmentLine to offset), c0.n_2(placeable, 5))
        }
        12 -> {
            // Kind 12 measures with a minimum height read from the provider on every measure pass.
            val minHeightProvider = captured as () -> Any?
            val measureScope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val minHeightDp = (minHeightProvider.invoke() as Dp).d
            val value = constraints.a
            // When `Dp.a` reports the value is not NaN, it is converted by `measureScope.j0`;
            // otherwise 0 is used, and the result is passed with the constraints through
            // `j3.b_2.f`.
            val minHeight = j3.b_2.f(if (!Dp.a(minHeightDp, Float.NaN)) measureScope.j0(minHeightDp) else 0, value)
            // Only the height argument of the copied constraints is replaced; the placeable's size
            // becomes the layout size.
            val placeable = measurable.y(Constraints.a(constraints.a, 0, 0, minHeight, 0, 11))
            measureScope.k(placeable.d, placeable.e, emptyMap(), c0.n_2(placeable, 6))
        }
        13 -> {
            // Kind 13 ignores all three arguments and works only on the captured mutex.
            val mutex = captured as yf.c_2
            // The static field `k` is cleared for this mutex before `mutex.i(null)` is called.
            yf.c_2.k.set(mutex, null)
            mutex.i(null)
            Unit
        }
        else -> {
            // Any kind outside 0 to 13 falls here, so `captured` must then be a `yf.h_2`, whose
            // `c()` is called with all arguments ignored.
            val semaphore = captured as yf.h_2
            semaphore.c()
            Unit
        }
    }
}
