/*
 * UiLambda is a three-argument function whose caseIndex picks one of eight bodies. payload and
 * context are the two stored values, and p1 to p3 are call arguments cast per case. Cases 0, 2, 4,
 * 5 and 6 build UI: a titled column with a score summary, a content slot given padding, a labelled
 * percentage bar, a sized box holding a score card, and a dialog of per-subject percentages. Case
 * 1 resolves a typeface for a SpanStyle and sets it on a Spannable. Case 3 adds one navigation
 * argument to a route builder as a path segment or as query pairs, and the else case feeds
 * accepted pointer changes to a velocity tracker and a node's channel.
 */
package app.score

import t1.a
import t1.d
import b1.*
import android.graphics.Typeface
import android.text.Spannable
import app.model.SubjectAttendance
import schedule.model.SubjectEntity
import app.subject.SubjectFormViewModel
import stats.SubjectPerformance
import java.util.Locale
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.text.SpanStyle
import kotlinx.serialization.KSerializer
import androidx.navigation.NavType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Any caseIndex outside 0 to 6 reaches the pointer-drag else branch, so its payload and context
 * must be the node and the velocity tracker.
 */
class UiLambda(
    val caseIndex: Int,
    val payload: Any?,
    val context: Any?
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val title = payload as String
                val attendance = context as SubjectAttendance
                val scope = p1 as z.u_2
                val composer = p2 as b1.o_2
                val flags = p3 as Int
                val composerImpl = composer
                // Mask 0x11 keeps bits 0 and 4; the second argument is false only for bit 4 set
                // with bit 0 clear, e.g. flags 16 gives false and 17 gives true.
                if (composerImpl.N(flags and 1, (flags and 0x11) != 16)) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.a, 25f, 0.0f, 2),
                        0.0f, 10f, 0.0f, 30f, 5
                    )
                    val measurePolicy = z.s_2.a(z.k_2.c, n1.c_2.p, composerImpl, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = n1.a_2.c(composerImpl, columnModifier)
                    val nodeFactory = m2.i.b
                    // Emits the layout node, then applies measure policy, locals, key hash and modifier.
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    b1.b_2.w(composerImpl, m2.i.e, measurePolicy)
                    b1.b_2.w(composerImpl, m2.i.d, localMap)
                    val setCompositeKeyHash = m2.i.f
                    if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    b1.b_2.w(composerImpl, m2.i.c, materialized)
                    val titleStyle = x2.l0_2.a(
                        composerImpl.j(compose.material.p7_2.a).f, 0L, 0L, b3.t_2.k, null, null, 0L, null, 0L, null,
                        16777211
                    )
                    // The title takes q_3 from the color scheme and the style built above, which
                    // keeps the typography entry's f and sets weight b3.t_2.k.
                    val titleColor = composerImpl.j(compose.material.p0_2.a).q_3
                    compose.material.x6_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.p(n1.p_2.a, 0.0f, 0.0f, 0.0f, 20f, 7),
                        titleColor,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composerImpl,
                        48,
                        0,
                        131064
                    )
                    // ScoreSummary is emitted after the title inside the same column node, before
                    // p(true).
                    ScoreSummary(attendance, composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
            }
            1 -> {
                val span = payload as Spannable
                val fontHolder = context as c6.a_2
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val family = spanStyle.f
                val weightOrNull = spanStyle.c
                // A missing weight falls back to b3.t_2.h, a missing style to 0 and a missing
                // synthesis to 65535 before the lookup.
                val weight = if (weightOrNull == null) b3.t_2.h else weightOrNull
                val style = spanStyle.d
                val styleValue = if (style != null) style.a else 0
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 65535
                val resolver = fontHolder.e as f3.c_2
                // The resolver's e field must be a b3.k_2; it is asked with family, weight, style
                // and synthesis values.
                val resolved = (resolver.e as b3.k_2).b(family, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // A result that is not b3.f0_2 is wrapped with the resolver's previous j value,
                // stored back into j, and the typeface is read from the wrapper; otherwise it
                // comes straight from the result's d field.
                if (resolved !is b3.f0_2) {
                    val previous = resolver.j
                    val holder = id.c_2(resolved, previous)
                    resolver.j = holder
                    typeface = holder.d as Typeface
                } else {
                    typeface = resolved.d as Typeface
                }
                // The typeface span covers the range from start to end that the caller passed for
                // this SpanStyle.
                span.setSpan(a3.b_2(typeface, 1), start, end, 33)
            }
            2 -> {
                val content = payload as j1.e_2
                val contentState = context as TopAppBarScrollBehavior
                val padding = p1 as PaddingValues
                val composer = p2 as b1.o_2
                var flagsVar = p3 as Int
                // When bits 1 and 2 are both zero they are set from composer.f(padding): 4 if it
                // returns true, 2 if false, e.g. flags 0 becomes 4 or 2.
                if ((flagsVar and 6) == 0) {
                    flagsVar = flagsVar or (if (composer.f(padding)) 4 else 2)
                }
                val composerImpl = composer
                // Mask 0x13 keeps bits 0, 1 and 4; only 18 makes the second argument false, e.g.
                // the 2 set above plus bit 4.
                if (composerImpl.N(flagsVar and 1, (flagsVar and 0x13) != 18)) {
                    // Only bits 1 to 3 of the flags (mask 0xe) are passed on with the padding and
                    // scroll behaviour.
                    content.f(padding, contentState, composerImpl, flagsVar and 0xe)
                } else {
                    composerImpl.Q()
                }
            }
            3 -> {
                val args = payload as Map<*, *>
                val builder = context as g2.b0_2
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as NavType<*>
                // args must map argName to a List; a missing entry throws NullPointerException at
                // the !!.
                val values = args[argName]!! as List<*>
                // Collection types and optional arguments go to the query, the rest into the path.
                val kind = if (navType !is j5.e_2 && !(builder.d as KSerializer<*>).c().i(index)) {
                    n5.f_2.PATH
                } else {
                    n5.f_2.QUERY
                }
                when (kind) {
                    n5.f_2.PATH -> {
                        // A path argument needs exactly one value: an empty list or two values
                        // throw IllegalArgumentException.
                        if (values.size != 1) {
                            throw IllegalArgumentException(
                                "Expected one value for argument $argName, found ${values.size}values instead."
                            )
                        }
                        val first = re.l_2.k0(values) as String
                        // The value is appended to builder.f after a "/", so path segments come
                        // out in the order the arguments are applied.
                        builder.f = (builder.f as String) + "/" + first
                    }
                    n5.f_2.QUERY -> {
                        // Every value is added under argName, so an empty list adds nothing and a
                        // repeated value is added once per occurrence.
                        for (value in values) {
                            builder.b(argName, value as String)
                        }
                    }
                }
            }
            4 -> {
                val label = payload as String
                val progress = context as State<Any?>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as b1.o_2
                // This case reads no flags and has no Q branch; it emits the column on every call.
                p3 as Int
                val centerHorizontally = n1.c_2.q
                // Children are spaced by 8f and aligned by the value held in centerHorizontally.
                val columnPolicy = z.s_2.a(z.k_2.g(8f), centerHorizontally, composer, 54)
                val composerImpl = composer
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val modifierCompanion = n1.p_2.a
                val materialized = n1.a_2.c(composer, modifierCompanion)
                val nodeFactory = m2.i.b
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = m2.i.e
                b1.b_2.w(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = m2.i.d
                b1.b_2.w(composer, setLocalMap, localMap)
                val setCompositeKeyHash = m2.i.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    androidx.datastore.preferences.protobuf.g_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = m2.i.c
                b1.b_2.w(composer, setModifier, materialized)
                // The value is formatted with no decimals using the default locale, e.g. 66.6
                // gives "67%".
                val percent = String.format("%.0f", (progress.value as Number).toFloat()) + "%"
                val typographyLocal = compose.material.p7_2.a
                val labelStyle = composerImpl.j(typographyLocal).m
                val fontWeight = b3.t_2.k
                val colorSchemeLocal = compose.material.p0_2.a
                compose.material.x6_2.b(
                    percent, null, composerImpl.j(colorSchemeLocal).a, null, 0L, fontWeight, null, 0L,
                    i3.k_2(3), 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 129978
                )
                // The slot box and the bar share this width; the slot box stays 150f tall whatever
                // the value.
                val barWidth = 60f
                val slotModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, barWidth),
                    150f
                )
                val boxPolicy = z.o_2.d(n1.c_2.k, false)
                val boxKeyHash = composerImpl.T.hashCode()
                val boxLocalMap = composerImpl.l()
                val boxMaterialized = n1.a_2.c(composer, slotModifier)
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                b1.b_2.w(composer, setMeasurePolicy, boxPolicy)
                b1.b_2.w(composer, setLocalMap, boxLocalMap)
                if (composerImpl.S || composerImpl.K() != boxKeyHash) {
                    androidx.datastore.preferences.protobuf.g_2.q(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                b1.b_2.w(composer, setModifier, boxMaterialized)
                // Bar height scales the 0..100 value to at most 150.
                val barHeight = n6.w_2.R((progress.value as Number).toFloat(), 0.0f, 100.0f) * 1.5f
                // e.g. 40 gives 60f, 130 is held at 100 and gives 150f, and -5 is raised to 0 and
                // gives 0f.
                val barModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, barWidth),
                    barHeight
                )
                val topCorner = 15f
                val bottomCorner = 10f
                // The bar's shape has 15f for the two top corners and 10f for the two bottom ones,
                // and the fill uses the scheme's a color.
                z.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        re.x_2.e(barModifier, f0.f_2.b(topCorner, topCorner, bottomCorner, bottomCorner)),
                        composerImpl.j(colorSchemeLocal).a,
                        u1.d0_2.a
                    ),
                    composer,
                    0
                )
                // This p(true) matches the box's Z; the one after the name text matches the
                // column's Z.
                composerImpl.p(true)
                // Locale.ROOT keeps the uppercased label independent of the device language.
                val upper = label.uppercase(Locale.ROOT)
                val short = nf.k_2.E0(5, upper)
                val nameStyle = composerImpl.j(typographyLocal).n
                val nameColor = composerImpl.j(colorSchemeLocal).s
                compose.material.x6_2.b(
                    short, androidx.compose.foundation.layout.c_2.n(modifierCompanion, barWidth), nameColor, null, 0L,
                    null, null, 0L, i3.k_2(3), 0L, 0, false, 0, 0, nameStyle, composer, 48, 0, 130040
                )
                composerImpl.p(true)
            }
            5 -> {
                val modifier = payload as n1.s_2
                val countState = context as State<Any?>
                val itemScope = p1 as LazyItemScope
                val composer = p2 as b1.o_2
                val flags = p3 as Int
                val composerImpl = composer
                if (composerImpl.N(flags and 1, (flags and 0x11) != 16)) {
                    val inner = androidx.compose.foundation.layout.a_2.n(
                        modifier.g(androidx.compose.foundation.layout.c_2.a),
                        25f, 0.0f, 2
                    )
                    // A count of 0 gives the box a fixed 400f size; any other count uses a 20f
                    // value from a_2.n instead.
                    val count = (countState.value as Number).toInt()
                    val modifierCompanion = n1.p_2.a
                    val sized = inner.g(
                        if (count == 0) androidx.compose.foundation.layout.c_2.c(modifierCompanion, 400f)
                        else androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, 20f, 1)
                    )
                    val boxPolicy = z.o_2.d(n1.c_2.h, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = n1.a_2.c(composerImpl, sized)
                    val nodeFactory = m2.i.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    b1.b_2.w(composerImpl, m2.i.e, boxPolicy)
                    b1.b_2.w(composerImpl, m2.i.d, localMap)
                    val setCompositeKeyHash = m2.i.f
                    if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    b1.b_2.w(composerImpl, m2.i.c, materialized)
                    // ScoreCard is called with null as its first argument, inside the box node.
                    e2.c_2.ScoreCard(null, composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
            }
            6 -> {
                val subjectsState = payload as State<Any?>
                val viewModel = context as SubjectFormViewModel
                val itemScope = p1 as LazyItemScope
                val composer = p2 as b1.o_2
                val flags = p3 as Int
                val composerImpl = composer
                if (composerImpl.N(flags and 1, (flags and 0x11) != 16)) {
                    // This V call and the p(false) after the loop bracket the loop, which makes
                    // one state call per subject.
                    composerImpl.V(-235815765)
                    val subjects = subjectsState.value as List<SubjectEntity>
                    // The list holds one SubjectPerformance per subject with a nonzero presenceCount, in
                    // subject order.
                    val percentages = ArrayList<SubjectPerformance>()
                    for (subject in subjects) {
                        // Each subject's attendance is read with SubjectAttendance(0, 0, 0) as the
                        // starting value, so before data arrives presenceCount is 0 and the
                        // subject is left out.
                        val stats = b1.b_2.k(
                            viewModel.observeSubjectAttendance(subject.id),
                            SubjectAttendance(0, 0, 0),
                            null,
                            composerImpl,
                            0,
                            2
                        ).value as SubjectAttendance
                        val total = stats.presenceCount
                        val action: SubjectPerformance?
                        // Subjects without any recorded classes are left out.
                        if (total > 0) {
                            // The division is in Float, e.g. 18 present of 24 gives 18f / 24 * 100
                            // = 75f.
                            val pct = stats.presentCount.toFloat() / total * 100
                            action = SubjectPerformance(subject, pct)
                        } else {
                            action = null
                        }
                        if (action != null) {
                            percentages.add(action)
                        }
                    }
                    composerImpl.p(false)
                    // The list may be empty when no subject has a positive presenceCount.
                    e2.c_2.ScoreDialog(
                        androidx.compose.foundation.layout.a_2.p(n1.p_2.a, 0.0f, 35f, 0.0f, 20f, 5),
                        percentages,
                        composerImpl,
                        6
                    )
                } else {
                    composerImpl.Q()
                }
            }
            else -> {
                val node = payload as v.x0_2
                val velocityTracker = context as h2.d_2
                val change = p1 as PointerInputChange
                val previousChange = p2 as PointerInputChange
                val delta = p3 as t1.b_2
                // node.A is reset to 0L on every call, even when the predicate below rejects the
                // change.
                node.A = 0L
                // A change that node.u rejects leaves the tracker and the channel untouched.
                if (node.u.invoke(change) as Boolean) {
                    // The first accepted change creates x with Int.MAX_VALUE if absent, sets z,
                    // and calls qf.c0_2.B with v.w0_2(node, null); later changes skip this while z
                    // stays true.
                    if (!node.z) {
                        if (node.x == null) {
                            node.x = qd.e0_2.a(Int.MAX_VALUE, 6, null)
                        }
                        node.z = true
                        qf.c0_2.B(node.x0(), null, null, v.w0_2(node, null), 3)
                    }
                    // The change goes into the velocity tracker with 0L before the delta is sent.
                    e2.c_2.l(velocityTracker, change, 0L)
                    val dragDelta = t1.b_2.d(previousChange.c, delta.a)
                    val channel = node.x
                    // x is a mutable field of node, so it is read once into a local and checked
                    // for null before sending.
                    if (channel != null) {
                        channel.g(v.i0_2(dragDelta))
                    }
                }
            }
        }
    }
}
