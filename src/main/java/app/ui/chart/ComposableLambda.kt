/*
 * Bundles many small two-argument functions into one class; the switchId given at construction
 * picks which one invoke runs. Most branches take a composer and a changed-flags Int. They either
 * emit UI (texts, three cached icons, a settings box, the app title) or call composer.Q() when N
 * says to skip. The other branches are fold steps over CoroutineContext elements, which join
 * names, count, merge contexts, find or collect vf.t_2 elements, plus character and index lookups.
 * Branches 9 and 10 are identical, as are 1 and 3, 2 and 4, and 26 to 28 together with the else
 * branch.
 */
package app.ui.chart

import b1.*
import app.handlers.k0_2
import app.lambda.o_2
import app.lambda.u_2
import b3.t_2
import com.self.attendance.R
import ef.e_2
import app.models.FontAnimationDefaults
import n1.p_2
import qd.e0_2
import qe.z_2
import settings.SettingsPreview
import app.focus.r1_2
import u1.i0_2
import u1.q_2
import compose.material.j2_2
import compose.material.o0_2
import compose.material.o7_2
import compose.material.p0_2
import compose.material.p7_2
import compose.material.x6_2
import x2.l0_2
import io.ktor.http.HttpMethod
import kotlin.coroutines.CoroutineContext

/**
 * switchId is fixed for the object's life; the Byte argument is never read.
 */
class ComposableLambda(@JvmField val switchId: Int, @Suppress("UNUSED_PARAMETER") unused: Byte) : e_2 {

    /**
     * The Int argument is ignored, so every object built this way runs branch 19.
     */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(19, 0)

    /**
     * The composable branches share one skip test. For changed = 2, (2 and 3) == 2, so N gets
     * false. For changed = 0 it gets true. Each of these branches returns z_2.a whatever happens.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            0 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // The preview is called with a null first argument and flags 0.
                    SettingsPreview(null, composer, 0)
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            1 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    x6_2.b(
                        qd.d_2.N(R.string.enter_subject_code_optional, composer), null, 0L, null, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            2 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // This branch and branch 4 pass 6 as the flags argument, where branches 1 and
                    // 3 pass 0.
                    x6_2.b(
                        "Short name for chart (max 5 chars)", null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            3 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    x6_2.b(
                        qd.d_2.N(R.string.enter_subject_code_optional, composer), null, 0L, null, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            4 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    x6_2.b(
                        "Short name for chart (max 5 chars)", null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            5 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // The icon vector is built once and cached
                    var imageVector = rd.n_2.c
                    // rd.n_2.c is a shared static slot. The first call builds the vector and
                    // stores it there, and later calls reuse it.
                    if (imageVector == null) {
                        val builder = a2.f_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = k0_2.a
                        val brush = i0_2(q_2.b)
                        val vectorPath = a2.h_2(0)
                        // The path starts at (19, 6.41) and draws lines through eleven more
                        // points, giving two crossing bars that meet around (12, 12). f() closes
                        // the path before it is added to the builder.
                        vectorPath.n(19.0f, 6.41f)
                        vectorPath.l(17.59f, 5.0f)
                        vectorPath.l(12.0f, 10.59f)
                        vectorPath.l(6.41f, 5.0f)
                        vectorPath.l(5.0f, 6.41f)
                        vectorPath.l(10.59f, 12.0f)
                        vectorPath.l(5.0f, 17.59f)
                        vectorPath.l(6.41f, 19.0f)
                        vectorPath.l(12.0f, 13.41f)
                        vectorPath.l(17.59f, 19.0f)
                        vectorPath.l(19.0f, 17.59f)
                        vectorPath.l(13.41f, 12.0f)
                        vectorPath.f()
                        a2.f_2.a(builder, vectorPath.d, brush, 1.0f, 1.0f, 14336)
                        imageVector = builder.b()
                        rd.n_2.c = imageVector
                    }
                    // The tint comes from field q_3 of the value composer.j(p0_2.a) returns, read
                    // on every pass rather than cached with the vector.
                    j2_2.a(imageVector, "Close", null, composer.j(p0_2.a).q_3, composer, 48, 4)
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            6 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // This icon uses the same build-once pattern, with qd.i.b as its slot. The
                    // path has two closed subpaths, each ended by f().
                    var imageVector = qd.i.b
                    if (imageVector == null) {
                        val builder = a2.f_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = k0_2.a
                        val brush = i0_2(q_2.b)
                        val vectorPath = a2.h_2(0)
                        vectorPath.n(3.0f, 17.25f)
                        vectorPath.s(21.0f)
                        vectorPath.k(3.75f)
                        vectorPath.l(17.81f, 9.94f)
                        vectorPath.m(-3.75f, -3.75f)
                        vectorPath.l(3.0f, 17.25f)
                        vectorPath.f()
                        vectorPath.n(20.71f, 7.04f)
                        vectorPath.h(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        vectorPath.m(-2.34f, -2.34f)
                        vectorPath.h(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        vectorPath.m(-1.83f, 1.83f)
                        vectorPath.m(3.75f, 3.75f)
                        vectorPath.m(1.83f, -1.83f)
                        vectorPath.f()
                        a2.f_2.a(builder, vectorPath.d, brush, 1.0f, 1.0f, 14336)
                        imageVector = builder.b()
                        qd.i.b = imageVector
                    }
                    // This icon is tinted with field a of the same composer.j(p0_2.a) value.
                    j2_2.a(imageVector, "Edit", null, composer.j(p0_2.a).a, composer, 48, 4)
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            7 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // This icon is cached in qd.d_2.e. Its path again has two closed subpaths, and
                    // it is tinted with field w below.
                    var imageVector = qd.d_2.e
                    if (imageVector == null) {
                        val builder = a2.f_2("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = k0_2.a
                        val brush = i0_2(q_2.b)
                        val vectorPath = a2.h_2(0)
                        vectorPath.n(6.0f, 19.0f)
                        vectorPath.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        vectorPath.k(8.0f)
                        vectorPath.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        vectorPath.s(7.0f)
                        vectorPath.j(6.0f)
                        vectorPath.t(12.0f)
                        vectorPath.f()
                        vectorPath.n(19.0f, 4.0f)
                        vectorPath.k(-3.5f)
                        vectorPath.m(-1.0f, -1.0f)
                        vectorPath.k(-5.0f)
                        vectorPath.m(-1.0f, 1.0f)
                        vectorPath.j(5.0f)
                        vectorPath.t(2.0f)
                        vectorPath.k(14.0f)
                        vectorPath.s(4.0f)
                        vectorPath.f()
                        a2.f_2.a(builder, vectorPath.d, brush, 1.0f, 1.0f, 14336)
                        imageVector = builder.b()
                        qd.d_2.e = imageVector
                    }
                    j2_2.a(imageVector, "Delete", null, composer.j(p0_2.a).w, composer, 48, 4)
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            8 -> {
                // Only p1 is returned. p2 is still cast, so a non-CoroutineContext.Element argument fails.
                val flag = p1 as Boolean
                p2 as CoroutineContext.Element
                return flag
            }
            9 -> {
                // The element replaces any existing entry with the same key in p1, per
                // CoroutineContext.plus.
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }
            10 -> {
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }
            11 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val text = qd.d_2.N(R.string.app_name, composer)
                    // The style is built from field r of composer.j(p7_2.a) together with t_2.l;
                    // the color comes from field b of composer.j(p0_2.a).
                    val style = l0_2.a(
                        composer.j(p7_2.a).r, 0L, 0L, t_2.l, null, null, 0L, null, 0L, null,
                        16777211
                    )
                    val color = composer.j(p0_2.a).b
                    x6_2.b(
                        text,
                        qd.t_2.f(androidx.compose.foundation.layout.a_2.m(p_2.a, 8, 2), 0.95f),
                        color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064
                    )
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            12 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Box holding the settings icon
                    val alignment = n1.c_2.h
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.d(),
                        12
                    )
                    // The box's measure policy is built from alignment n1.c_2.h with false as the
                    // second argument.
                    val measurePolicy = z.o_2.d(alignment, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = n1.a_2.c(composer, modifier)
                    val factory = m2.i.b
                    // composer.S picks between creating a node through factory and calling j0();
                    // the three b1.b_2.w calls then set the measure policy, local map and modifier
                    // on that node.
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, m2.i.e, measurePolicy)
                    b1.b_2.w(composer, m2.i.d, localMap)
                    val setCompositeKeyHash = m2.i.f
                    // The key hash is written only when S is set or when the value from
                    // composer.K() differs from it.
                    if (composer.S || composer.K() != compositeKeyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(
                            compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash
                        )
                    }
                    b1.b_2.w(composer, m2.i.c, materialized)
                    // The icon is emitted between composer.Z() and composer.p(true), so it ends up
                    // inside the node set up here.
                    j2_2.a(e0_2.n(), "Open Settings", androidx.compose.foundation.layout.c_2.c, 0L, composer, 432, 8)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return z_2.a
            }
            13 -> {
                // Reads the char at index p2 from the String in field d; an index outside its
                // bounds throws.
                return ((p1 as qe.j_2).d as String)[p2 as Int]
            }
            14 -> {
                // Always false; both arguments are only cast.
                p1 as Char; p2 as Int; return false
            }
            // True only for the space character; tabs and other whitespace give false.
            15 -> { p1 as Char; p2 as Int; return p1 == ' ' }
            16 -> {
                return (p1 as CharSequence)[p2 as Int]
            }
            17 -> {
                return (p1 as HttpMethod).a[p2 as Int]
            }
            18 -> {
                p1 as k1.b_2
                // p1 is only cast; the result depends on p2 alone.
                return (p2 as r1_2).a.h()
            }
            19 -> {
                val composer = p1 as o_2
                p2 as Int
                // This branch has no skip test: Content runs on every call, and the flags are only
                // cast.
                FontAnimationDefaults.Content(b1.b_2.z(1), composer)
                return z_2.a
            }
            20 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // As a fold step from "", elements A then B give "A" and then "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            21 -> {
                p1 as CoroutineContext; p2 as CoroutineContext.Element
                var context: CoroutineContext = p2
                // When removing p2's key leaves ue.i.d, the result is p2 alone. Otherwise the
                // element under key ue.d_2.d, if any, is taken out and passed as the first
                // argument to the outer ue.b_2.
                val minusKey = p1.minusKey(p2.key)
                val empty = ue.i.d
                if (minusKey !== empty) {
                    val interceptorKey = ue.d_2.d
                    val element = minusKey.get(interceptorKey)
                    if (element == null) {
                        context = ue.b_2(p2, minusKey)
                    } else {
                        val minusKey2 = minusKey.minusKey(interceptorKey)
                        if (minusKey2 === empty) {
                            context = ue.b_2(element, p2)
                        } else {
                            context = ue.b_2(element, ue.b_2(p2, minusKey2))
                        }
                    }
                }
                return context
            }
            22 -> {
                val count = p1 as Int
                p2 as CoroutineContext.Element
                // Adds one per element, so a fold starting at 0 yields the element count.
                return count + 1
            }
            23 -> {
                p2 as CoroutineContext.Element
                // For a vf.t_2 element, a non-Int p1 counts as 1. Starting from 0, the first such
                // element is returned itself; the next sees a non-Int p1 and returns 2. Other
                // elements pass p1 through unchanged.
                if (p2 is vf.t_2<*>) {
                    val num = p1 as? Int
                    val i = if (num != null) num else 1
                    return if (i == 0) p2 else i + 1
                }
                return p1
            }
            24 -> {
                val found = p1 as vf.t_2<*>?
                p2 as CoroutineContext.Element
                // Keeps the first vf.t_2 found; later ones are ignored once found is set.
                return when {
                    found != null -> found
                    p2 is vf.t_2<*> -> p2
                    else -> null
                }
            }
            25 -> {
                p1 as vf.w_2; p2 as CoroutineContext.Element
                if (p2 is vf.t_2<*>) {
                    // The state from p2.b(p1.a) and the element p2 are stored at the same index in
                    // p1.b and p1.c, and d then advances by one. A d past either array's end
                    // throws.
                    val oldState = p2.b(p1.a)
                    val states = p1.b
                    val index = p1.d
                    states[index] = oldState
                    val elements = p1.c
                    p1.d = index + 1
                    elements[index] = p2
                }
                return p1
            }
            26 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                // Branches 26 to 28 emit nothing; they only call Q when N returns false.
                if (!composer.N(changed and 1, (changed and 3) != 2)) {
                    composer.Q()
                }
                return z_2.a
            }
            27 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (!composer.N(changed and 1, (changed and 3) != 2)) {
                    composer.Q()
                }
                return z_2.a
            }
            28 -> {
                val composer = p1 as o_2
                val changed = p2 as Int
                if (!composer.N(changed and 1, (changed and 3) != 2)) {
                    composer.Q()
                }
                return z_2.a
            }
            else -> {
                // Any switchId outside 0 to 28 lands here and behaves like branches 26 to 28.
                val composer = p1 as o_2
                val changed = p2 as Int
                if (!composer.N(changed and 1, (changed and 3) != 2)) {
                    composer.Q()
                }
                return z_2.a
            }
        }
    }
}
