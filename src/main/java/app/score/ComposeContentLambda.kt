/*
 * Supplies the bodies of many small composable slots, plus two retry predicates, through one
 * Function3 whose index picks the branch in invoke. A caller builds one instance with a fixed
 * index and then calls invoke, passing the composer as p2 and an Int of flags as p3. Index 11
 * instead takes a Throwable as p3 and index 12 an HttpResponse, and both return a Boolean. Every
 * composable branch tests composer.N first and calls composer.Q in place of its content when N
 * returns false. Branch 27 delegates to addClassButtonContent, whose icon vector is cached in
 * qc.b_2.d, a field shared by every instance. Branches 13, 14 and the else branch open a layout
 * node and must keep their setup calls in a fixed order.
 */
package app.score

import b1.*
import app.handlers.k0_2
import app.lambda.u_2
import b3.t_2
import com.self.attendance.R
import app.ktor.client.q0_2
import app.ktor.client.r0_2
import i3.k_2
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import n1.p_2
import org.slf4j.Logger
import re.x_2
import u1.i0_2
import u1.q_2
import compose.material.j2_2
import compose.material.o0_2
import compose.material.o7_2
import compose.material.p0_2
import compose.material.p7_2
import compose.material.x6_2
import x2.l0_2
import z.v0
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.statement.HttpResponse
import androidx.compose.ui.text.font.FontStyle

/**
 * One Function3 serves many call sites, chosen by index. Values 0 through 28 each have a branch,
 * and any other value, negative ones included, falls through to the else branch. Most branches
 * read p2 as u_2 and p3 as Int, and never read p1. Branches 11 and 12 read p3 as a Throwable or a
 * HttpResponse instead and return a Boolean, not Unit. A wrong argument type for the chosen index throws
 * ClassCastException at the cast.
 */
class ComposeContentLambda(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Emits an icon, an 8f spacer and the "Add Class" text in that order, or only calls Q when N
     * returns false. p1 is accepted to match invoke's shape and is never read.
     */
    private fun addClassButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val dirty = p3 as Int
        val composer = p2 as u_2
        // N gets bit 0 of dirty and whether the bits under 0x11 differ from 16. Worked values:
        // dirty 16 gives 0 and false; dirty 17 gives 1 and true; dirty 0 gives 0 and true. Every
        // composable branch in this file opens with this same test.
        if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
            // The "Filled.Add" vector is built once and cached.
            var icon = qc.b_2.d
            // qc.b_2.d is static state read and written by every instance. Once it is set, later
            // calls reuse the stored vector and skip this block, so edits to the path below only
            // take effect in a process where nothing has been stored yet.
            if (icon == null) {
                val builder = a2.f_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = k0_2.a
                val fill = i0_2(q_2.b)
                // The path commands run in sequence, starting from the point given to n(19.0f,
                // 13.0f), and f is called last. Reordering them changes the outline held in
                // path.d.
                val path = a2.h_2(0)
                path.n(19.0f, 13.0f)
                path.k(-6.0f)
                path.t(6.0f)
                path.k(-2.0f)
                path.t(-6.0f)
                path.j(5.0f)
                path.t(-2.0f)
                path.k(6.0f)
                path.s(5.0f)
                path.k(2.0f)
                path.t(6.0f)
                path.k(6.0f)
                path.t(2.0f)
                path.f()
                // The path data is added together with the solid fill built from q_2.b.
                // builder.b() is called only after this add, so the stored vector contains the
                // path.
                a2.f_2.a(builder, path.d, fill, 1.0f, 1.0f, 14336)
                icon = builder.b()
                // Storing the result here is what makes every later call, from any index-27
                // instance, skip the build.
                qc.b_2.d = icon
            }
            val baseModifier = p_2.a
            // The icon is sized by c_2.i(baseModifier, 20f). Its second argument, null, is passed
            // unchanged.
            j2_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(baseModifier, 20f), 0L, composer, 432, 8)
            // An 8f spacer separates the icon from the label. Branch 28 uses the same gap.
            z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(baseModifier, 8f))
            // The label takes style field h from composer.j(p7_2.a), so it follows whatever value
            // that lookup returns at this point of composition.
            val style = composer.j(p7_2.a).h
            x6_2.b("Add Class", null, 0L, null, 0L, t_2.j, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572870, 0,
                    131006)
        } else {
            // Q runs only on the path where N returned false, and no content is emitted on that
            // path.
            composer.Q()
        }
        return Unit
    }

    /**
     * Each branch does its own casts, p3 before p2, so a mismatched p3 fails before p2 is checked.
     * A bad argument fails only when the branch that reads it runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once before dispatch. Branches 0, 13, 14, 26, 28 and the else branch use it. Branch
        // 27 reads p_2.a again inside addClassButtonContent.
        val baseModifier = p_2.a
        return when (index) {
            0 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Builds a copy of style h with t_2.j applied through l0_2.a. The trailing Int
                    // is passed unchanged, and "Save" is drawn with padding from a_2.n given 0.0f
                    // and 8f.
                    val style = l0_2.a(composer.j(p7_2.a).h, 0L, 0L, t_2.j, null, null, 0L, null, 0L, null,
                            16777211)
                    x6_2.b("Save", androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 8f, 1), 0L, null, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131068)
                } else {
                    composer.Q()
                }
                Unit
            }
            1 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Branches 1, 3, 15 and 17 are identical: the cancel resource drawn by
                    // gf.a_2.a with style m and mask 196606. A change to one usually belongs in
                    // all four.
                    gf.a_2.a(qd.d_2.N(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            composer.j(p7_2.a).m, 0L, composer, 0, 0, 196606)
                } else {
                    composer.Q()
                }
                Unit
            }
            2 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Branches 2 and 10 both show the confirm resource, but branch 2 draws it
                    // through gf.a_2.a and branch 10 through x6_2.b.
                    gf.a_2.a(qd.d_2.N(R.string.confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            0L, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            3 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            composer.j(p7_2.a).m, 0L, composer, 0, 0, 196606)
                } else {
                    composer.Q()
                }
                Unit
            }
            4 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Passes null style with mask 262142, where the styled cancel branches pass
                    // style m with 196606. The two Ints differ along with the style argument.
                    gf.a_2.a(qd.d_2.N(R.string.download, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, 0L, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            5 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    val text = qd.d_2.N(R.string.request_permission, composer)
                    val style = composer.j(p7_2.a).m
                    // Branches 5 and 6 share this layout: c_2.a with 18f through a_2.l, k_2(3),
                    // style m and flags 48. Only the string resource differs.
                    gf.a_2.a(text,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a, 18f),
                            0L, 0L, null, 0L, k_2(3), 0L, 0, false, 0, 0, style, 0L, composer, 48, 0, 196092)
                } else {
                    composer.Q()
                }
                Unit
            }
            6 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    val text = qd.d_2.N(R.string.cancel, composer)
                    val style = composer.j(p7_2.a).m
                    gf.a_2.a(text,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a, 18f),
                            0L, 0L, null, 0L, k_2(3), 0L, 0, false, 0, 0, style, 0L, composer, 48, 0, 196092)
                } else {
                    composer.Q()
                }
                Unit
            }
            7 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Branches 7, 20 and 22 draw the cancel resource with no style, unlike
                    // branches 1, 3, 15 and 17.
                    gf.a_2.a(qd.d_2.N(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            0L, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            8 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.select, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            0L, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            9 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Branches 9, 10 and 24 use x6_2.b instead of gf.a_2.a, each with the same
                    // default arguments and mask 262142.
                    x6_2.b(qd.d_2.N(R.string.cancel, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            10 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    x6_2.b(qd.d_2.N(R.string.confirm, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            11 -> {
                // Only this branch and branch 12 read p3 as something other than an Int. Neither
                // touches p1 or p2, and both return a Boolean rather than Unit.
                val cause = p3 as Throwable
                val logger: Logger = q0_2.a_3
                // Timeouts and cancellations are not retried.
                val unwrapped = od.a_2.a(cause)
                unwrapped !is r0_2 && unwrapped !is ConnectTimeoutException && unwrapped !is SocketTimeoutException
                        && cause !is CancellationException
            }
            12 -> {
                val response = p3 as HttpResponse
                // Retry on server errors (5xx).
                val status = response.c().d
                500 <= status && status < 600
            }
            13 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    val spacing = 8f
                    val modifier = androidx.compose.foundation.layout.a_2.n(fill, 0.0f, spacing, 1)
                    val measurePolicy = v0.a(z.k_2.e, n1.c_2.n, composer, 54)
                    // The hash of composer.T is captured before Z runs, so the K() comparison
                    // below measures against the value from before this node was opened.
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = n1.a_2.c(composer, modifier)
                    val factory = m2.i.b
                    // Start the layout node, creating it when inserting.
                    composer.Z()
                    // Exactly one of k with the factory or j0 runs on each pass, chosen by S.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    // The three w calls set the measure policy, the local map and the materialized
                    // modifier in that order. The hash update sits between the second and third.
                    b1.b_2.w(composer, m2.i.e, measurePolicy)
                    b1.b_2.w(composer, m2.i.d, localMap)
                    val setCompositeHash = m2.i.f
                    // The hash setter runs when S is true or K() differs from the captured hash.
                    // With S false and equal hashes it is skipped.
                    if (composer.S || composer.K() != hashCode) {
                        androidx.datastore.preferences.protobuf.g_2.q(hashCode, composer, hashCode, setCompositeHash)
                    }
                    b1.b_2.w(composer, m2.i.c, materialized)
                    // After the setup, the content is the title resource in style h, then an 8f
                    // spacer, then the icon from qc.b_2.i().
                    gf.a_2.a(qd.d_2.N(R.string.attendance_overview, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, composer.j(p7_2.a).h, 0L, composer, 0, 0, 196606)
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(baseModifier, spacing))
                    j2_2.a(qc.b_2.i(), null, null, 0L, composer, 48, 12)
                    // p(true) pairs with the Z call above. Every branch in this file that calls Z
                    // ends with this call before returning Unit.
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            14 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    val spacing = 8f
                    val modifier = androidx.compose.foundation.layout.a_2.n(fill, 0.0f, spacing, 1)
                    val measurePolicy = v0.a(z.k_2.e, n1.c_2.n, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = n1.a_2.c(composer, modifier)
                    val factory = m2.i.b
                    // Start the layout node, creating it when inserting.
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, m2.i.e, measurePolicy)
                    b1.b_2.w(composer, m2.i.d, localMap)
                    val setCompositeHash = m2.i.f
                    if (composer.S || composer.K() != hashCode) {
                        androidx.datastore.preferences.protobuf.g_2.q(hashCode, composer, hashCode, setCompositeHash)
                    }
                    b1.b_2.w(composer, m2.i.c, materialized)
                    // Same as branch 13 except that the title is a fixed English string rather
                    // than a resource, and the flags argument is 6 instead of 0.
                    gf.a_2.a("Monthly Attendance", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            composer.j(p7_2.a).h, 0L, composer, 6, 0, 196606)
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(baseModifier, spacing))
                    j2_2.a(qc.b_2.i(), null, null, 0L, composer, 48, 12)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            15 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            composer.j(p7_2.a).m, 0L, composer, 0, 0, 196606)
                } else {
                    composer.Q()
                }
                Unit
            }
            16 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.reset, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            0L, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            17 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            composer.j(p7_2.a).m, 0L, composer, 0, 0, 196606)
                } else {
                    composer.Q()
                }
                Unit
            }
            18 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.restore, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            0L, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            19 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                // Branch 19 has no content. When N returns true nothing is emitted, and Q runs
                // only when N returns false.
                if (!composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    composer.Q()
                }
                Unit
            }
            20 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            0L, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            21 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0L,
                            composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            22 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            0L, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            23 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    gf.a_2.a(qd.d_2.N(R.string.update, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            0L, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            24 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    x6_2.b(qd.d_2.N(R.string.ok, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142)
                } else {
                    composer.Q()
                }
                Unit
            }
            25 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Branch 25, branch 28 and addClassButtonContent share this x6_2.b form: style
                    // h, weight t_2.j, flags 1572870 and mask 131006.
                    val style = composer.j(p7_2.a).h
                    x6_2.b("Save", null, 0L, null, 0L, t_2.j, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572870,
                            0, 131006)
                } else {
                    composer.Q()
                }
                Unit
            }
            26 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Emits only a spacer sized through c_2.c with 7f.
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 7f))
                } else {
                    composer.Q()
                }
                Unit
            }
            // p1 is forwarded but not read there. The cached icon makes this branch the only one
            // with state beyond the composer.
            27 -> addClassButtonContent(p1, p2, p3)
            28 -> {
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Shows the icon from x_2.q(), an 8f spacer and then the label, mirroring
                    // addClassButtonContent.
                    j2_2.a(x_2.q(), null, null, 0L, composer, 48, 12)
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(baseModifier, 8f))
                    val style = composer.j(p7_2.a).h
                    x6_2.b("Settings", null, 0L, null, 0L, t_2.j, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                            1572870, 0, 131006)
                } else {
                    composer.Q()
                }
                Unit
            }
            else -> {
                // Any index outside 0 to 28, negative ones included, reaches this branch. It draws
                // a column of a name, a role line and a quoted line.
                val dirty = p3 as Int
                val composer = p2 as u_2
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    val padding = 15f
                    // The inner a_2.n call gets 15f and the outer a_2.p call gets 25f and 15f. The
                    // trailing Ints 2 and 5 are passed unchanged.
                    val modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(fill,
                            padding, 0.0f, 2), 0.0f, 25f, 0.0f, padding, 5)
                    val alignment = n1.c_2.q
                    val spacing = 8f
                    // z.s_2.a gets z.k_2.g(8f) and alignment n1.c_2.q. The same 8f also sizes the
                    // spacer after the role line.
                    val measurePolicy = z.s_2.a(z.k_2.g(spacing), alignment, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = n1.a_2.c(composer, modifier)
                    val factory = m2.i.b
                    // Start the layout node, creating it when inserting.
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    b1.b_2.w(composer, m2.i.e, measurePolicy)
                    b1.b_2.w(composer, m2.i.d, localMap)
                    val setCompositeHash = m2.i.f
                    if (composer.S || composer.K() != hashCode) {
                        androidx.datastore.preferences.protobuf.g_2.q(hashCode, composer, hashCode, setCompositeHash)
                    }
                    b1.b_2.w(composer, m2.i.c, materialized)
                    val typographyLocal = p7_2.a
                    val nameStyle = composer.j(typographyLocal).e
                    val weight = t_2.m
                    val colorsLocal = p0_2.a
                    // The name uses style e, weight t_2.m and field q_3 read through p0_2.a.
                    x6_2.b("Sam Carter", null, composer.j(colorsLocal).q_3, null, 0L, weight, null, 0L, null, 0L,
                            0, false, 0, 0, nameStyle, composer, 1572870, 0, 131002)
                    val roleStyle = composer.j(typographyLocal).h
                    // The role line uses style h and field s from the same lookup, with flags 6.
                    x6_2.b("Developer", null, composer.j(colorsLocal).s, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, roleStyle, composer, 6, 0, 131066)
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
                    val bodyStyle = composer.j(typographyLocal).j
                    // The values 18 and 26 go through h8.c_2.E before the copy below uses them as
                    // font size and line height.
                    val fontSize = h8.c_2.E(18)
                    val lineHeight = h8.c_2.E(26)
                    // This copies body style j with the new size, FontStyle(1) and the line height
                    // applied.
                    val quoteStyle = l0_2.a(bodyStyle, 0L, fontSize, null, FontStyle(1), null, 0L, null, lineHeight, null,
                            16646133)
                    // The quote shares field s with the role line. Its modifier passes 20f to
                    // a_2.n, and k_2(3) fills the same argument slot used by branches 5 and 6.
                    val secondary = composer.j(colorsLocal).s
                    x6_2.b("\"The developer who wants to turn every logic into pixels.\"",
                            androidx.compose.foundation.layout.a_2.n(baseModifier, 20f, 0.0f, 2), secondary, null, 0L, null,
                            null, 0L, k_2(3), 0L, 0, false, 0, 0, quoteStyle, composer, 54, 0, 130040)
                    // Closes the node opened by Z. It must stay after the last child, the quote,
                    // so that all three texts fall inside it.
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
        }
    }
}
