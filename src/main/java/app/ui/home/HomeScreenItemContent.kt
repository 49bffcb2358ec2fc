/*
 * Provides the bodies for many small home-screen lambdas from one class. Each instance keeps a
 * fixed caseIndex, and its invoke runs only the matching branch. Most branches take a
 * LazyItemScope or RowScope, a composer (u_2) and an Int. They are guarded by the composer's N and
 * call Q when N returns false. When N returns true they emit 25f spacers, string-resource texts,
 * an add-subject row with a cached vector, a large 32-path vector, or a layout node. Branches 14
 * and 15 instead take a MeasureScope, Measurable and Constraints, pass twice radiusPx into the
 * measuring constraints and take it off one side of the reported size. The only state kept between
 * calls is the vector cached in re.z_2.c by branch 4.
 */
package app.ui.home

import b1.*
import app.handlers.k0_2
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.g_2
import app.lambda.u_2
import com.self.attendance.R
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import m2.i
import n1.p_2
import qe.z_2
import re.t_2
import u1.d0_2
import u1.i0_2
import u1.q_2
import compose.material.j2_2
import compose.material.o0_2
import compose.material.o7_2
import compose.material.p7_2
import compose.material.q0_2
import compose.material.x6_2
import x2.l0_2
import z.k_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Each instance runs only the branch chosen by caseIndex, and caseIndex cannot change after
 * construction. All three parameters are untyped, so every branch casts them to the types it
 * expects. Calling an instance with arguments meant for another branch, such as a composer where a
 * MeasureScope is expected, throws a cast exception rather than falling back to another branch.
 */
class HomeScreenItemContent(val caseIndex: Int) : ((Any?, Any?, Any?) -> Any?) {
    /**
     * Returns unit from every composable branch, including the empty ones. Branches 14 and 15
     * return whatever the MeasureScope's k returns. The three locals below are read on every call,
     * whichever branch runs.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // alignmentLines is only used by branches 14 and 15, where it is the third argument of k.
        val alignmentLines = t_2.d
        // modifierCompanion is the base for the 8f modifier in branch 4 and the 175f modifier in
        // branch 16.
        val modifierCompanion = p_2.a
        // unit is the result of every branch except 14 and 15, so callers of the composable cases
        // always receive this same value.
        val unit = z_2.a
            // Values 0 to 19 have their own branches. Any other value, including negative ones,
            // falls to else, which emits the same 25f spacer as 1, 3, 5, 6, 9, 11 and 19. For
            // example, caseIndex 7 gives the cancel label and caseIndex 42 gives a spacer.
            return when (caseIndex) {
                0 -> {
                    // Branch 0 builds one layout node from the policy of z.s_2.a and fills it with
                    // wg.b_2.k.
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    // N gets the low bit of $changed and a flag that is false only when bit 4 is
                    // set and bit 0 is clear. For $changed 16, 16 and 0x11 is 16, so the flag is
                    // false. For 17 the result is 17, and for 0 it is 0, so the flag is true.
                    // Every composable branch below uses this same gate, and Q runs whenever N
                    // returns false.
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        val it: Modifier = androidx.compose.foundation.layout.c_2.a
                        // Two 15f values go into a_2.m on top of c_2.a. The result is not written
                        // directly; it first passes through n1.a_2.c.
                        val modifier = androidx.compose.foundation.layout.a_2.m(it, 15.0f, 15.0f)
                        // rowPolicy comes from z.s_2.a with k_2.c, n1.c_2.p and 0. It is the value
                        // written under key i.e once the node step has run.
                        val rowPolicy = z.s_2.a(k_2.c, n1.c_2.p, `$composer`, 0)
                        // The hash of the composer's T is taken before Z(). It is compared with
                        // K() further down to decide whether g_2.q must run.
                        val compositeKeyHash2 = `$composer`.T.hashCode()
                        // localMap2 is read with l() before Z() and written under key i.d after
                        // the node step.
                        val localMap2 = `$composer`.l()
                        // modifier2 is computed from the composer and the padded modifier before
                        // Z(), and is the value stored under i.c near the end.
                        val modifier2 = n1.a_2.c(`$composer`, modifier)
                        val factory3 = i.b
                        // Z() opens a sequence that p(true) closes at the end of this branch. In
                        // between, the order is fixed: the k/j0 choice, the writes under i.e and
                        // i.d, the hash-dependent g_2.q, the write under i.c, then the content.
                        // Branch 16 follows the same order with a different policy and different
                        // content.
                        `$composer`.Z()
                        // When S is true, factory3 (i.b) is handed to k; otherwise j0() is called.
                        // Exactly one of the two runs on each pass.
                        if (`$composer`.S) {
                            `$composer`.k(factory3)
                        } else {
                            `$composer`.j0()
                        }

                        // These two writes must follow the k/j0 choice above, because they use the
                        // same composer in that sequence.
                        b1.b_2.w(`$composer`, i.e, rowPolicy)
                        b1.b_2.w(`$composer`, i.d, localMap2)
                        // setCompose3 is i.f, the setter that g_2.q receives along with the hash.
                        val setCompose3: Function2<Any?, Any?, Unit> = i.f
                        // g_2.q runs when S is true or when K() differs from the captured hash. On
                        // a pass where S is false and the hash matches, it is skipped.
                        if (`$composer`.S || `$composer`.K() != compositeKeyHash2) {
                            g_2.q(compositeKeyHash2, `$composer`, compositeKeyHash2, setCompose3)
                        }

                        // The modifier is written last among the writes, after the hash step,
                        // under key i.c.
                        b1.b_2.w(`$composer`, i.c, modifier2)
                        // wg.b_2.k, called with null and 0, supplies the content between the
                        // writes and p(true).
                        wg.b_2.k(null, `$composer`, 0)

                        // p(true) closes the Z() opened above. Moving it before wg.b_2.k or
                        // dropping it would leave that pairing unbalanced, and branch 16 keeps the
                        // same pairing.
                        `$composer`.p(true)
                    } else {
                        // Q is reached only when N returns false; the branch then emits nothing
                        // and still returns unit.
                        `$composer`.Q()
                    }
                    unit
                }
                // Branch 1 is a single z.e_2.a call with c_2.c(c_2.a, 25f), repeated unchanged in
                // branches 3, 5, 6, 9, 11, 19 and else.
                1 -> {
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        // The 25f argument to c_2.c is the only variable part of this spacer call.
                        // Changing it here does not affect the other spacer branches, because each
                        // builds its own copy.
                        z.e_2.a(`$composer`, androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 25f))
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                2 -> {
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
//            No Subject Text
                        val modifier =
                            qd.t_2.f(
                                androidx.compose.foundation.layout.a_2.n(
                                    androidx.compose.foundation.layout.c_2.a,
                                    25.0f,
                                    0.0f,
                                    2
                                ),
                                0.75f
                            )
                        // The string is resolved from R.string.no_subject_yet through qd.d_2.N on
                        // every pass through this branch.
                        val text = qd.d_2.N(R.string.no_subject_yet, `$composer`)
                        // The style is field j of the value read from the p7_2.a local. Branch 4
                        // reads field h, branch 17 reads field r and branch 18 reads field B of
                        // the same local.
                        val textStyle: l0_2 = `$composer`.j(p7_2.a).j
                        // The call passes the modifier built from a_2.n (25.0f, 0.0f, 2) wrapped
                        // by qd.t_2.f with 0.75f, puts i3.k_2(3) in the ninth slot, and ends with
                        // 48, 0 and 130044. Branch 17 uses the same slots and the same trailing
                        // integers.
                        x6_2.b(text, modifier, 0L, null, 0L, null, null, 0L, i3.k_2(3), 0L, 0, false, 0, 0, textStyle, `$composer`, 48, 0, 130044)
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                // Same 25f spacer as branch 1.
                3 -> {
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        z.e_2.a(
                            `$composer`,
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.a,
                                25f
                            )
                        )
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                // Branch 4 is a RowScope body that draws the cached vector with j2_2.a, then an 8f
                // z.e_2.a, then the add_subject text.
                4 -> {
                    val `$this$Button` = first as RowScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        // The icon vector is built once and cached
                        var builder = re.z_2.c
                        // re.z_2.c is a shared static slot. The first run that finds it null
                        // builds the vector and stores it. Later runs, in this or any other
                        // instance with caseIndex 4, find it non-null and go straight to j2_2.a.
                        if (builder == null) {
                            // builder1 is named "Rounded.Add", with four 24.0f sizes, 0L, 0, false
                            // and 96. The path below is added to it before b() is called.
                            val builder1 = a2.f_2(
                                "Rounded.Add",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                            )
                            val fillType = k0_2.a
                            // path1Fill wraps q_2.b, which is not read from the composer. The
                            // cached vector therefore holds a fill that does not change with later
                            // compositions.
                            val path1Fill = i0_2(q_2.b)
                            // The calls from n(18.0f, 13.0f) to f() are applied to path1Builder
                            // strictly in this order. Their result is read back through
                            // path1Builder.d only after f() has run.
                            val path1Builder = a2.h_2(0)
                            path1Builder.n(18.0f, 13.0f)
                            path1Builder.k(-5.0f)
                            path1Builder.t(5.0f)
                            path1Builder.h(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                            path1Builder.p(-1.0f, -0.45f, -1.0f, -1.0f )
                            path1Builder.t(-5.0f)
                            path1Builder.j(6.0f)
                            path1Builder.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                            path1Builder.p(0.45f, -1.0f, 1.0f, -1.0f)
                            path1Builder.k(5.0f)

                            path1Builder.s( 6.0f)
                            path1Builder.h(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                            path1Builder.p( 1.0f, 0.45f, 1.0f, 1.0f )
                            path1Builder.t(5.0f)
                            path1Builder.k(5.0f)
                            path1Builder.h( 0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                            path1Builder.p( -0.45f, 1.0f, -1.0f, 1.0f )
                            path1Builder.f()

                            val pathBuilder = path1Builder.d
                            // a2.f_2.a attaches the finished path and fill to builder1 with 1.0f,
                            // 1.0f and 14336. Only after this does b() give the value that is
                            // cached.
                            a2.f_2.a(builder1, pathBuilder, path1Fill, 1.0f, 1.0f, 14336)
                            builder = builder1.b()
                            // This assignment is what makes the null check above false on later
                            // runs. Without it, the whole path would be rebuilt on every pass.
                            re.z_2.c = builder
                        }

                        // j2_2.a receives the cached value with null second and third arguments,
                        // 0L, and the integers 48 and 12.
                        j2_2.a(builder, null, null, 0L, `$composer`, 48, 12)
                        // The 8f value from c_2.n on modifierCompanion goes to z.e_2.a between the
                        // vector call and the text call.
                        z.e_2.a(`$composer`, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8f))
                        // The label comes from R.string.add_subject on each pass. Only the style
                        // and the b3.t_2.j argument set it apart from the plain labels in branches
                        // 7 and 8.
                        val text = qd.d_2.N(R.string.add_subject, `$composer`)
                        val textStyle: l0_2 = `$composer`.j(p7_2.a).h
                        // b3.t_2.j sits in the sixth slot, and the trailing integers 1572864, 0
                        // and 131006 differ from those of branches 7 and 8.
                        x6_2.b(text, null, 0L, null, 0L, b3.t_2.j, null, 0L, null, 0L, 0, false, 0, 0, textStyle, `$composer`, 1572864, 0, 131006)
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                // Same 25f spacer as branch 1.
                5 -> {
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        z.e_2.a(
                            `$composer`,
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.a,
                                25f
                            )
                        )
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                // Same 25f spacer as branch 1.
                6 -> {
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        z.e_2.a(
                            `$composer`,
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.a,
                                25f
                            )
                        )
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                7 -> {
//            Cancel button label
                    val `$this$OutlinedButton` = first as RowScope
                    // RowScope body for the cancel label; the receiver is cast but the call below
                    // does not use it.
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        // Only the string from R.string.cancel is supplied. Every other slot gets
                        // 0, 0L, false or null, the style is null, and the trailing integers are
                        // 0, 0 and 262142.
                        x6_2.b(qd.d_2.N(R.string.cancel, `$composer`), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 0, 0, 262142)
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                // Branch 8 has the same call shape and trailing 262142 as branch 7, differing only
                // in the resource R.string.download.
                8 -> {
                    val `$this$Button` = first as RowScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        x6_2.b(qd.d_2.N(R.string.download,   `$composer`), null, 0L, null, 0L, null  ,  null, 0L,  null, 0L,  0, false,   0, 0, null,   `$composer`,  0, 0, 262142)
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                // Same 25f spacer as branch 1.
                9 -> {
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        z.e_2.a(
                            `$composer`,
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.a,
                                25f
                            )
                        )
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                10 -> {
//            THEME
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        // a_2.m is applied to c_2.a with 100f and 25f. The result is the third
                        // argument to re.z_2.b at the end, after all paths are built.
                        val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 100f, 25f)
                        // V is called with the fixed key 472052340, and p(false) after the last
                        // path closes it. Both sit inside the gated branch, so they always run
                        // together.
                        `$composer`.V(472052340)
                        // Unlike branch 4, this vector is not cached. It is rebuilt on every pass
                        // with the name "themePicker", sizes 524.9256f and 493.29297f, and 224,
                        // and b() is called only after all 32 paths are attached.
                        val rememberVectorPainter =
                            a2.f_2(
                                "themePicker", 524.9256f, 493.29297f, 524.9256f, 493.29297f, 0L,
                                0, false, 224
                            )

                        // Each path string is passed to g_2.o and then attached with a2.f_2.a in
                        // source order, together with an i0_2 fill. All 32 calls target the same
                        // rememberVectorPainter in sequence, so reordering them changes the order
                        // in which paths reach it.
                        val path1Builder = g_2.o("M407.321,104.9l8.23,3.899c-3.376,-4.711 -6.284,-12.068 -7.841,-17.922 -2.637,5.453 -6.887,12.126 -11.094,16.112l8.698,-2.238c-5.36,26.268 -25.519,45.126 -48.604,45.126l-0.327,0.949c24.113,0 45.466,-18.596 50.938,-45.925Z")
                        // Fills built from q0_2.x(composer) read field q_3, f or a from the
                        // composer's current value on each pass. Fills built with d0_2.d use fixed
                        // long constants that do not depend on the composer.
                        val path1Fill = i0_2(q0_2.x(`$composer`).q_3)
                        // Most paths pass 0.0f, 0.0f with 16374. The paths with nonzero floats use
                        // 16294 when both floats are set and 16358 when only the first is.
                        a2.f_2.a(rememberVectorPainter, path1Builder, path1Fill, 0.0f, 0.0f, 16374)

                        val path2Builder = g_2.o("M382.442,64.876h52c2.206,0 4,1.794 4,4 0,2.206 -1.794,4 -4,4h-52c-2.206,0 -4,-1.794 -4,-4 0,-2.206 1.794,-4 4,-4Z")
                        val path2Fill = i0_2(q0_2.x(`$composer`).q_3)
                        a2.f_2.a(rememberVectorPainter, path2Builder, path2Fill, 0.0f, 0.0f, 16374)

                        val path3Builder = g_2.o("M264.923,154.721c6.2,-5.123 13.869,-6.077 17.129,-2.13 3.26,3.946 0.876,11.297 -5.327,16.421 -2.45,2.081 -5.362,3.545 -8.494,4.269l-26.544,21.375 -9.765,-12.67 27.204,-19.727c1.303,-2.94 3.29,-5.524 5.797,-7.538Z")
                        // This fixed fill constant is used again for paths 19, 20, 23 and 31.
                        val path3Fill = i0_2(d0_2.d(4294955429L))
                        a2.f_2.a(rememberVectorPainter, path3Builder, path3Fill, 0.0f, 0.0f, 16374)

                        val path4Builder = g_2.o("M111.501,202.949c-0.013,-0.945 -0.005,-9.191 6.1,-14.403 7.012,-5.987 16.907,-3.564 20.378,-2.714 8.017,1.963 8.674,5.402 16.203,8.936 14.085,6.611 -3.563,3.227 4.818,1.107 2.901,-0.734 44.638,-3.628 55.027,-10.023 20.206,-12.436 33.973,-19.977 33.973,-19.977l9,18s-13.014,18.096 -31.33,31.501c-18.788,13.751 -28.182,20.627 -42.459,23.283 -1.229,0.229 -31.466,5.391 -55.819,-12.803 -5.555,-4.15 -15.733,-11.754 -15.891,-22.909Z")
                        val path4Fill = i0_2(q0_2.x(`$composer`).f)
                        a2.f_2.a(rememberVectorPainter, path4Builder, path4Fill, 0.0f, 0.0f, 16374)

                        val path5Builder = g_2.o("M284.2,158.334m-25.133,0a25.133,25.133 0,1 1,50.266 0a25.133,25.133 0,1 1,-50.266 0")
                        val path5Fill = i0_2(q0_2.x(`$composer`).a)
                        // Paths 5, 7 and 9 pass the same nonzero value twice (0.2f, 0.5f, 0.8f)
                        // with 16294. The rest of paths 5 to 10 pass 0.0f with 16374.
                        a2.f_2.a(rememberVectorPainter, path5Builder, path5Fill, 0.2f, 0.2f, 16294)

                        val path6Builder = g_2.o("M308.346,169.52m-25.133,0a25.133,25.133 0,1 1,50.266 0a25.133,25.133 0,1 1,-50.266 0")
                        val path6Fill = i0_2(q0_2.x(`$composer`).q_3)
                        a2.f_2.a(rememberVectorPainter, path6Builder, path6Fill, 0.0f, 0.0f, 16374)

                        // path7 uses exactly path6's string but with field a and 0.5f. Paths 8 and
                        // 9 form the same pair with 0.8f, so each of those two strings is attached
                        // twice.
                        val path7Builder = g_2.o("M308.346,169.52m-25.133,0a25.133,25.133 0,1 1,50.266 0a25.133,25.133 0,1 1,-50.266 0")
                        val path7Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path7Builder, path7Fill, 0.5f, 0.5f, 16294)

                        val path8Builder = g_2.o("M333.833,181.328m-25.133,0a25.133,25.133 0,1 1,50.266 0a25.133,25.133 0,1 1,-50.266 0")
                        val path8Fill = i0_2(q0_2.x(`$composer`).q_3)
                        a2.f_2.a(rememberVectorPainter, path8Builder, path8Fill, 0.0f, 0.0f, 16374)

                        val path9Builder = g_2.o("M333.833,181.328m-25.133,0a25.133,25.133 0,1 1,50.266 0a25.133,25.133 0,1 1,-50.266 0")
                        val path9Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path9Builder, path9Fill, 0.8f, 0.8f, 16294)

                        val path10Builder = g_2.o("M356.638,191.893m-25.133,0a25.133,25.133 0,1 1,50.266 0a25.133,25.133 0,1 1,-50.266 0")
                        val path10Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path10Builder, path10Fill, 0.0f, 0.0f, 16374)

                        val path11Builder = g_2.o("M166.208,211.497c-1.335,-2.251 -7.109,0.159 -8.171,-1.883 -1.058,-2.035 4.307,-5.136 7.372,-12.22 0.553,-1.278 4.036,-9.328 1.457,-11.812 -4.888,-4.709 -27.255,14.723 -35.082,8.364 -1.718,-1.395 -2.918,-4.181 -8.117,-8.704 -2.068,-1.799 -3.319,-2.612 -4.529,-2.309 -1.717,0.429 -1.854,2.727 -3.695,7.247 -2.762,6.778 -4.395,6.369 -6.005,11.776 -1.195,4.014 -0.922,6.348 -2.327,6.803 -1.989,0.643 -3.82,-3.615 -6.341,-3.233 -2.572,0.389 -4.128,5.347 -4.619,9.059 -0.922,6.966 1.636,11.562 3.054,16.395 1.541,5.252 2.455,13.24 -1.103,24.548l-35.219,99.229c7.775,-20.362 30.288,-76.178 39.748,-96.92 2.731,-5.988 5.746,-12.061 11.938,-14.458 5.961,-2.308 14.147,-0.93 24.584,-3.444 1.219,-0.294 4.601,-1.154 5.027,-3.144 0.352,-1.645 -1.638,-2.563 -1.332,-4.103 0.41,-2.066 4.322,-2.092 9.13,-4.476 3.39,-1.681 5.502,-3.68 7.319,-5.399 0.548,-0.518 8.687,-8.318 6.911,-11.314h-0Z")
                        val path11Fill = i0_2(q0_2.x(`$composer`).a)
                        // Paths 11 and 12 are the only ones with a nonzero third float and a zero
                        // fourth (0.75f and 0.9f), both with 16358.
                        a2.f_2.a(rememberVectorPainter, path11Builder, path11Fill, 0.75f, 0.0f, 16358)

                        val path12Builder = g_2.o("M27.647,263.736c-1.49,0.006 -1.973,3.535 -3.282,3.467 -1.304,-0.068 -1.278,-3.596 -3.871,-7.144 -0.468,-0.64 -3.414,-4.672 -5.377,-4.123 -3.721,1.04 -0.638,17.625 -6.017,19.632 -1.181,0.44 -2.894,0.226 -6.614,1.472 -1.48,0.496 -2.24,0.875 -2.44,1.557 -0.285,0.967 0.804,1.697 2.491,3.905 2.53,3.311 1.858,3.995 4.047,6.345 1.626,1.745 2.85,2.284 2.667,3.105 -0.258,1.162 -2.876,0.832 -3.417,2.179 -0.551,1.375 1.433,3.569 3.113,4.881 3.153,2.462 6.147,2.533 8.928,3.232 3.022,0.759 7.207,2.615 11.73,7.624l38.541,45.916c-7.75,-9.691 -28.65,-36.845 -36.1,-47.473 -2.151,-3.068 -4.262,-6.3 -3.652,-10.031 0.587,-3.592 3.626,-7.212 5.403,-13.06 0.208,-0.683 0.761,-2.591 -0.092,-3.374 -0.706,-0.647 -1.73,0.064 -2.398,-0.53 -0.896,-0.797 0.221,-2.725 0.438,-5.773 0.153,-2.149 -0.219,-3.762 -0.538,-5.15 -0.096,-0.418 -1.576,-6.664 -3.559,-6.656v0Z")
                        val path12Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path12Builder, path12Fill, 0.9f, 0.0f, 16358)

                        val path13Builder = g_2.o("M57.368,270.408l-0.898,-8.012 0.41,-0.607c1.898,-2.809 2.865,-5.552 2.876,-8.156 0.002,-0.414 -0.017,-0.828 -0.037,-1.25 -0.077,-1.671 -0.174,-3.749 0.909,-6.171 0.607,-1.35 2.314,-4.476 4.879,-4.089 0.691,0.097 1.213,0.414 1.609,0.785 0.058,-0.093 0.118,-0.186 0.182,-0.286 0.799,-1.219 1.431,-1.741 2.041,-2.244 0.468,-0.387 0.952,-0.785 1.71,-1.729 0.333,-0.414 0.592,-0.778 0.811,-1.083 0.664,-0.925 1.53,-2.027 3.058,-2.008 1.633,0.077 2.488,1.428 3.054,2.321 1.012,1.594 1.47,2.743 1.774,3.505 0.11,0.279 0.236,0.592 0.3,0.689 0.526,0.774 4.803,0.05 6.415,-0.213 3.619,-0.604 6.751,-1.126 8.042,1.157 0.925,1.633 0.238,3.791 -2.103,6.589 -0.729,0.871 -1.505,1.532 -2.194,2.051 0.571,0.34 1.081,0.863 1.288,1.683h0c0.487,1.942 -1.182,3.888 -4.96,5.792 -0.938,0.476 -2.201,1.11 -3.971,1.416 -0.834,0.143 -1.584,0.178 -2.227,0.197 -0.014,0.371 -0.101,0.774 -0.327,1.188 -0.664,1.219 -2.045,1.799 -4.126,1.66 -2.29,-0.12 -4.176,-0.557 -5.84,-0.94 -1.453,-0.333 -2.704,-0.615 -3.687,-0.549 -1.822,0.147 -3.227,1.606 -4.875,3.497l-4.115,4.809h-0Z")
                        val path13Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path13Builder, path13Fill, 0.0f, 0.0f, 16374)

                        val path14Builder = g_2.o("M61.531,222.701l-7.523,2.901 -0.692,-0.243c-3.198,-1.123 -6.097,-1.363 -8.618,-0.714 -0.401,0.103 -0.796,0.227 -1.199,0.353 -1.597,0.499 -3.582,1.119 -6.2,0.686 -1.46,-0.245 -4.917,-1.103 -5.193,-3.682 -0.082,-0.693 0.093,-1.278 0.351,-1.756 -0.105,-0.033 -0.21,-0.067 -0.323,-0.103 -1.381,-0.464 -2.047,-0.943 -2.688,-1.405 -0.493,-0.355 -1.001,-0.721 -2.107,-1.215 -0.485,-0.217 -0.902,-0.375 -1.253,-0.509 -1.063,-0.407 -2.349,-0.966 -2.718,-2.449 -0.339,-1.599 0.75,-2.768 1.471,-3.543 1.285,-1.383 2.28,-2.118 2.941,-2.605 0.241,-0.177 0.513,-0.378 0.59,-0.465 0.615,-0.705 -1.17,-4.659 -1.833,-6.151 -1.502,-3.348 -2.801,-6.245 -0.921,-8.072 1.345,-1.309 3.607,-1.192 6.907,0.363 1.027,0.485 1.864,1.067 2.54,1.602 0.185,-0.638 0.56,-1.265 1.301,-1.673h0c1.755,-0.964 4.061,0.157 6.86,3.329 0.698,0.787 1.632,1.848 2.377,3.482 0.35,0.77 0.574,1.487 0.756,2.104 0.363,-0.081 0.774,-0.099 1.232,0.015 1.347,0.333 2.259,1.521 2.652,3.57 0.465,2.246 0.52,4.181 0.572,5.888 0.047,1.49 0.091,2.772 0.404,3.706 0.604,1.725 2.372,2.714 4.62,3.828l5.695,2.76 -0,0Z")
                        val path14Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path14Builder, path14Fill, 0.0f, 0.0f, 16374)

                        // path15's string is identical to path13's except for the coordinates
                        // right after M. Both use fill field a with 0.0f and 16374.
                        val path15Builder = g_2.o("M57.368,199.096l-0.898,-8.012 0.41,-0.607c1.898,-2.809 2.865,-5.552 2.876,-8.156 0.002,-0.414 -0.017,-0.828 -0.037,-1.25 -0.077,-1.671 -0.174,-3.749 0.909,-6.171 0.607,-1.35 2.314,-4.476 4.879,-4.089 0.691,0.097 1.213,0.414 1.609,0.785 0.058,-0.093 0.118,-0.186 0.182,-0.286 0.799,-1.219 1.431,-1.741 2.041,-2.244 0.468,-0.387 0.952,-0.785 1.71,-1.729 0.333,-0.414 0.592,-0.778 0.811,-1.083 0.664,-0.925 1.53,-2.027 3.058,-2.008 1.633,0.077 2.488,1.428 3.054,2.321 1.012,1.594 1.47,2.743 1.774,3.505 0.11,0.279 0.236,0.592 0.3,0.689 0.526,0.774 4.803,0.05 6.415,-0.213 3.619,-0.604 6.751,-1.126 8.042,1.157 0.925,1.633 0.238,3.791 -2.103,6.589 -0.729,0.871 -1.505,1.532 -2.194,2.051 0.571,0.34 1.081,0.863 1.288,1.683h0c0.487,1.942 -1.182,3.888 -4.96,5.792 -0.938,0.476 -2.201,1.11 -3.971,1.416 -0.834,0.143 -1.584,0.178 -2.227,0.197 -0.014,0.371 -0.101,0.774 -0.327,1.188 -0.664,1.219 -2.045,1.799 -4.126,1.66 -2.29,-0.12 -4.176,-0.557 -5.84,-0.94 -1.453,-0.333 -2.704,-0.615 -3.687,-0.549 -1.822,0.147 -3.227,1.606 -4.875,3.497l-4.115,4.809h-0Z")
                        val path15Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path15Builder, path15Fill, 0.0f, 0.0f, 16374)

                        val path16Builder = g_2.o("M65.566,354.625l-1.679,-1.052 -0.406,-1.938 0.406,1.938 -1.958,0.224c-0.031,-0.182 -0.137,-0.6 -0.298,-1.254 -0.876,-3.583 -3.548,-14.485 -5.776,-31.655 -1.555,-11.986 -2.435,-24.308 -2.617,-36.631 -0.182,-12.342 0.402,-21.685 0.871,-29.194 0.354,-5.664 0.783,-11.057 1.205,-16.311 1.122,-14.036 2.18,-27.295 1.393,-41.973 -0.174,-3.277 -0.54,-10.098 -4.525,-17.356 -2.312,-4.209 -5.496,-7.947 -9.465,-11.104l2.468,-3.103c4.381,3.49 7.904,7.629 10.471,12.303 4.418,8.047 4.817,15.479 5.008,19.05 0.801,14.938 -0.269,28.324 -1.402,42.496 -0.418,5.235 -0.847,10.605 -1.199,16.245 -0.464,7.44 -1.043,16.702 -0.863,28.885 0.178,12.175 1.048,24.347 2.582,36.182 2.201,16.953 4.834,27.693 5.699,31.222 0.46,1.884 0.557,2.279 0.085,3.025v-0Z")
                        val path16Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path16Builder, path16Fill, 0.0f, 0.0f, 16374)

                        val path17Builder = g_2.o("M35.45,174.614c-0.162,0 -0.327,-0.004 -0.493,-0.015 -3.374,-0.182 -6.498,-2.201 -9.287,-6.001 -1.308,-1.787 -1.977,-3.826 -3.312,-7.893 -0.207,-0.627 -1.213,-3.807 -1.824,-8.183 -0.4,-2.859 -0.35,-4.055 0.217,-5.111 0.629,-1.176 1.646,-1.996 2.791,-2.55 -0.05,-0.379 -0.01,-0.77 0.155,-1.168 0.675,-1.652 2.47,-1.435 3.441,-1.331 0.491,0.062 1.105,0.143 1.766,0.108 1.041,-0.05 1.6,-0.36 2.447,-0.824 0.811,-0.445 1.818,-0.998 3.314,-1.304 2.948,-0.615 5.418,0.221 6.233,0.495 4.285,1.428 6.397,4.759 8.842,8.616 0.487,0.774 2.161,3.59 3.265,7.451 0.797,2.786 0.685,4.024 0.445,4.944 -0.487,1.892 -1.638,2.975 -4.561,5.366 -3.053,2.503 -4.585,3.757 -5.9,4.519 -3.062,1.768 -4.985,2.878 -7.538,2.878v0Z")
                        val path17Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path17Builder, path17Fill, 0.0f, 0.0f, 16374)

                        val path18Builder = g_2.o("M0.256,352.886c0,0.66 0.53,1.19 1.19,1.19H523.736c0.66,0 1.19,-0.53 1.19,-1.19 0,-0.66 -0.53,-1.19 -1.19,-1.19H1.446c-0.66,0 -1.19,0.53 -1.19,1.19Z")
                        val path18Fill = i0_2(q0_2.x(`$composer`).q_3)
                        a2.f_2.a(rememberVectorPainter, path18Builder, path18Fill, 0.0f, 0.0f, 16374)

                        val path19Builder = g_2.o("M139.42,125.818m-31.352,0a31.352,31.352 0,1 1,62.705 0a31.352,31.352 0,1 1,-62.705 0")
                        val path19Fill = i0_2(d0_2.d(4294955429L))
                        a2.f_2.a(rememberVectorPainter, path19Builder, path19Fill, 0.0f, 0.0f, 16374)

                        val path20Builder = g_2.o("M384.959,336.455l-32.289,-33.051l-16.668,17.386l24.056,31.69l23.861,2.729l1.039,-18.754z")
                        val path20Fill = i0_2(d0_2.d(4294955429L))
                        a2.f_2.a(rememberVectorPainter, path20Builder, path20Fill, 0.0f, 0.0f, 16374)

                        val path21Builder = g_2.o("M200.59,274.477c1.889,0.157 7.89,1.359 13.626,-1.797 3.915,-2.154 5.923,-5.356 6.601,-6.375 8.413,-12.635 40.704,-32.339 69.684,-33.551 6.563,-0.275 10.883,0.486 14.809,2.533 5.567,2.902 7.79,7.059 14.855,16.798 3.865,5.327 8.141,10.345 12.052,15.638 22.898,30.987 31.578,33.419 30.691,43.353 -0.984,11.022 -12.872,21.479 -20.772,20.272 -3.236,-0.494 -4.489,-2.744 -8.811,-7.299 -12.675,-13.354 -17.919,-10.887 -26.943,-21.116 -10.536,-11.942 -9.157,-21.844 -14.653,-22.227 -5.097,-0.355 -7.264,8.093 -18.146,19.314 -4.98,5.135 -8.526,7.49 -19.329,14.985 -42.07,29.186 -42.741,31.237 -51.231,33.565 -3.715,1.018 -30.079,8.247 -39.471,-3.256 -14.697,-18 20.024,-72.251 37.041,-70.837Z")
                        // This second fixed constant is used for paths 21, 22, 24, 25 and 26.
                        val path21Fill = i0_2(d0_2.d(4281282113L))
                        a2.f_2.a(rememberVectorPainter, path21Builder, path21Fill, 0.0f, 0.0f, 16374)

                        val path22Builder = g_2.o("M375.088,343.924c2.375,-1.066 5.151,-2.313 6.045,-5.18 0.604,-1.94 0.256,-4.332 -0.993,-5.985 -1.442,-1.907 -3.575,-2.159 -3.489,-2.496 0.131,-0.514 5.177,-0.313 10.716,1.645 1.045,0.369 5.781,2.1 11.804,6.802 4.826,3.768 4.177,4.523 7.203,6.695 9.29,6.669 18.002,1.413 23.029,7.667 1.94,2.414 2.767,5.84 1.951,8.611 -1.64,5.564 -9.612,7.479 -13.97,8.468 -10.494,2.381 -18.438,0.437 -26.732,-0.96 -28.207,-4.753 -44.056,-0.424 -46.177,-6.959 -0.401,-1.237 0.251,-1.131 2.426,-10.208 2.147,-8.958 2.076,-11.418 3.904,-12.136 2.752,-1.08 4.6,3.832 11.532,5.513 6.143,1.49 11.212,-0.787 12.751,-1.477Z")
                        val path22Fill = i0_2(d0_2.d(4281282113L))
                        a2.f_2.a(rememberVectorPainter, path22Builder, path22Fill, 0.0f, 0.0f, 16374)

                        val path23Builder = g_2.o("M327.555,444.578l-8.158,-45.479l-23.555,5.027l2.11,39.73l18.212,15.657l11.391,-14.935z")
                        val path23Fill = i0_2(d0_2.d(4294955429L))
                        a2.f_2.a(rememberVectorPainter, path23Builder, path23Fill, 0.0f, 0.0f, 16374)

                        val path24Builder = g_2.o("M209.802,289.764c1.475,1.19 5.765,5.555 12.284,6.165 4.449,0.416 7.909,-1.106 9.042,-1.568 14.056,-5.731 51.84,-3.902 76.5,11.368 5.585,3.458 8.732,6.513 10.832,10.411 2.977,5.528 2.482,10.216 2.859,22.241 0.206,6.578 0.927,13.132 1.191,19.707 1.546,38.498 7.363,45.385 1.051,53.107 -7.004,8.567 -22.712,10.545 -28.572,5.11 -2.4,-2.226 -2.173,-4.791 -3.193,-10.987 -2.989,-18.168 -8.714,-19.071 -10.437,-32.602 -2.012,-15.798 4.69,-23.217 0.356,-26.62 -4.019,-3.156 -10.555,2.617 -25.861,5.792 -7.004,1.453 -11.261,1.41 -24.408,1.545 -51.2,0.526 -52.907,1.846 -61.239,-0.995 -3.646,-1.243 -29.52,-10.067 -30.832,-24.859 -2.053,-23.147 57.14,-48.54 70.427,-37.814Z")
                        val path24Fill = i0_2(d0_2.d(4281282113L))
                        a2.f_2.a(rememberVectorPainter, path24Builder, path24Fill, 0.0f, 0.0f, 16374)

                        val path25Builder = g_2.o("M315.193,445.215c2.564,0.451 5.561,0.979 7.911,-0.892 1.59,-1.266 2.645,-3.441 2.539,-5.51 -0.122,-2.388 -1.746,-3.794 -1.485,-4.025 0.397,-0.351 4.46,2.648 7.944,7.379 0.657,0.893 3.604,4.983 5.948,12.257 1.878,5.828 0.916,6.088 2.2,9.585 3.942,10.734 14.103,11.278 14.75,19.276 0.25,3.086 -0.99,6.387 -3.221,8.221 -4.481,3.684 -12.154,0.791 -16.315,-0.838 -10.021,-3.923 -15.502,-9.992 -21.58,-15.806 -20.671,-19.773 -36.216,-25.09 -34.302,-31.688 0.362,-1.249 0.843,-0.795 7.739,-7.084 6.806,-6.207 8.13,-8.282 10.045,-7.849 2.883,0.652 1.654,5.754 6.447,11.037 4.247,4.682 9.719,5.645 11.381,5.938Z")
                        val path25Fill = i0_2(d0_2.d(4281282113L))
                        a2.f_2.a(rememberVectorPainter, path25Builder, path25Fill, 0.0f, 0.0f, 16374)

                        val path26Builder = g_2.o("M143.694,131.812c1.221,-4.366 -0.312,-5.957 1.25,-7.917 0,-0 0.629,-0.789 6.25,-2.917h0c-1.659,-9.623 -0.417,-11.25 -0.417,-11.251 1.431,-1.875 4.298,-2.329 6.25,-2.083 4.128,0.519 4.859,4.251 7.5,4.167 3.649,-0.116 8.025,-7.42 6.667,-13.751 -1.108,-5.164 -5.886,-8.999 -7.084,-8.334 -1.188,0.66 -5.462,-2.25 -7.084,-1.667 -1.107,0.398 -6.319,-0.132 -7.5,0.417 -1.29,0.599 -4.986,4.326 -5.339,3.857 -2.455,-3.264 -2.403,-4.403 -3.828,-5.107 -2.524,-1.246 -5.269,1.057 -10,3.333 -9.736,4.683 -12.587,1.89 -17.084,5.834 -2.272,1.992 -3.49,5.8 -5.834,13.334 -3.278,10.536 -4.916,15.804 -3.333,20.834 1.614,5.13 3.992,4.013 7.5,11.251 3.906,8.056 2.56,12.739 6.25,14.584 2.852,1.426 7.436,0.518 9.167,-2.083 2.963,-4.455 -4.696,-10.481 -2.083,-17.501 1.604,-4.309 6.55,-7.577 9.584,-6.667 3.43,1.029 3.683,7.179 5.834,7.084 1.842,-0.081 3.121,-4.656 3.333,-5.417Z")
                        val path26Fill = i0_2(d0_2.d(4281282113L))
                        a2.f_2.a(rememberVectorPainter, path26Builder, path26Fill, 0.0f, 0.0f, 16374)

                        val path27Builder = g_2.o("M119.943,161.813c6.416,-7.194 32.549,0.252 35.002,11.667 1.009,4.695 -2.716,6.678 -1.667,12.084 1.534,7.907 10.22,7.368 16.667,15.417 9.153,11.427 -0.276,22.598 10,41.669 2.196,4.075 4.047,7.51 7.917,10.834 8.881,7.628 17.146,5.012 21.668,12.084 3.382,5.289 1.992,11.807 1.667,13.334 -1.335,6.261 -4.952,7.787 -7.5,12.917 -4.24,8.536 0.561,14.803 0.833,25.001 0.341,12.76 -6.44,30.448 -20.001,36.252 -15.235,6.52 -33.61,-4.279 -42.502,-15.001 -5.306,-6.398 -6.846,-12.3 -9.167,-19.584 -10.374,-32.556 -16.235,-29.612 -24.168,-55.419 -9.069,-29.503 -10.852,-64.066 0,-75.004 1.438,-1.45 5.397,-4.8 7.917,-10.834 3.391,-8.119 0.462,-12.197 3.333,-15.417Z")
                        // Field f of q0_2.x(composer) is used for paths 4, 27 and 32 only.
                        val path27Fill = i0_2(q0_2.x(`$composer`).f)
                        a2.f_2.a(rememberVectorPainter, path27Builder, path27Fill, 0.0f, 0.0f, 16374)

                        val path28Builder = g_2.o("M323.709,189.636c1.577,10.357 -5.566,20.067 -15.923,21.644 -10.357,1.577 -20.067,-5.566 -21.644,-15.923 -1.577,-10.357 5.566,-20.067 15.923,-21.644 10.357,-1.577 20.067,5.566 21.644,15.923ZM288.119,195.056c1.411,9.267 10.098,15.658 19.366,14.247s15.658,-10.098 14.247,-19.366 -10.098,-15.658 -19.366,-14.247 -15.658,10.098 -14.247,19.366Z")
                        val path28Fill = i0_2(q0_2.x(`$composer`).q_3)
                        a2.f_2.a(rememberVectorPainter, path28Builder, path28Fill, 0.0f, 0.0f, 16374)

                        val path29Builder = g_2.o("M295.195,193.978c0.817,5.365 5.846,9.065 11.212,8.248s9.065,-5.846 8.248,-11.212c-0.817,-5.365 -5.846,-9.065 -11.212,-8.248 -5.365,0.817 -9.065,5.846 -8.248,11.212Z")
                        val path29Fill = i0_2(q0_2.x(`$composer`).q_3)
                        a2.f_2.a(rememberVectorPainter, path29Builder, path29Fill, 0.0f, 0.0f, 16374)

                        val path30Builder = g_2.o("M380.757,32.786c2.365,15.533 16.926,26.245 32.459,23.879 15.533,-2.365 26.245,-16.926 23.879,-32.459 -2.365,-15.533 -16.926,-26.245 -32.459,-23.879 -15.533,2.365 -26.245,16.926 -23.879,32.459Z")
                        val path30Fill = i0_2(q0_2.x(`$composer`).a)
                        a2.f_2.a(rememberVectorPainter, path30Builder, path30Fill, 0.0f, 0.0f, 16374)

                        val path31Builder = g_2.o("M274.472,187.715c7.836,-1.811 15.123,0.764 16.274,5.751 1.152,4.987 -4.267,10.497 -12.106,12.308 -3.122,0.766 -6.381,0.774 -9.506,0.022l-33.299,7.255 -2.835,-13.175 32.917,-8.009c2.479,-2.047 5.413,-3.471 8.555,-4.152Z")
                        val path31Fill = i0_2(d0_2.d(4294955429L))
                        a2.f_2.a(rememberVectorPainter, path31Builder, path31Fill, 0.0f, 0.0f, 16374)

                        val path32Builder = g_2.o("M115.422,196.836c0.206,-0.923 2.128,-8.941 9.275,-12.594 8.21,-4.196 17.273,0.457 20.451,2.089 7.343,3.77 7.184,7.268 13.688,12.452 12.167,9.699 27.814,9.486 36.458,9.369 2.992,-0.041 12.233,-0.346 23.823,-4.155 22.54,-7.408 36.939,-16.705 36.939,-16.705l5.916,20.046s-17.454,19.289 -38.381,28.079c-21.466,9.016 -82.691,9.611 -97.194,8.883 -1.249,-0.063 18.634,1.856 -0.833,-21.492 -4.44,-5.326 -12.576,-15.084 -10.142,-25.971Z")
                        val path32Fill = i0_2(q0_2.x(`$composer`).f)
                        a2.f_2.a(rememberVectorPainter, path32Builder, path32Fill, 0.0f, 0.0f, 16374)

                        // p(false) closes the V(472052340) opened before the paths. It runs before
                        // re.z_2.b, so the vector call happens after the closing.
                        `$composer`.p(false)
                        // re.z_2.b receives the value b() builds from all 32 paths, null, the
                        // 100f/25f modifier, null, and the integers 432 and 120.
                        re.z_2.b(rememberVectorPainter.b(), null, modifier, null, `$composer`, 432, 120)
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                11 -> {
                    // Spacer item
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    // Same 25f spacer as branch 1.
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        z.e_2.a(
                            `$composer`, androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.a,
                                25f
                            )
                        )
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                12 -> {
//            EMPTY
                    val `$this$Button` = first as RowScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    // The gate is negated here, so Q runs when N returns false and nothing happens
                    // when it returns true. This branch emits no content either way and returns
                    // unit.
                    if (!`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        `$composer`.Q()
                    }
                    unit
                }
                // Branch 13 is identical to branch 12: a RowScope body with no content beyond the
                // negated gate.
                13 -> {
                    val `$this$Button` = first as RowScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (!`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        `$composer`.Q()
                    }
                    unit
                }

                14 -> {
                    // The three arguments are cast to MeasureScope, Measurable and Constraints, so
                    // an instance with caseIndex 14 must be called with these types and never with
                    // a composer.
                    val `$this$$receiver` = first as MeasureScope
                    val measurable = second as Measurable
                    val constraints = third as Constraints

                    // radiusPx is whatever the receiver's j0 returns for y0.b_2.a. Branch 15 uses
                    // y0.b_2.b instead.
                    val radiusPx = `$this$$receiver`.j0(y0.b_2.a)
                    // owner is constraints.a, passed unchanged as the middle argument of j3.b_2.i.
                    val owner = constraints.a
                    // constraints1 is twice radiusPx; for example, radiusPx 12 gives 24.
                    val constraints1 = radiusPx * 2

                    // Here the doubled radius is the first argument of j3.b_2.i and 0 the third.
                    // Branch 15 swaps these two positions.
                    val placeable = measurable.y(j3.b_2.i(constraints1, owner, 0))
                    // Only the first dimension is reduced: width is placeable.d minus
                    // constraints1, while height keeps placeable.e. With placeable.d 200 and
                    // radiusPx 12, width is 200 − 24 = 176.
                    val width = placeable.d - constraints1
                    val height = placeable.e

                    // k gets the reduced size, alignmentLines and y0.a_2(radiusPx, 0, placeable).
                    // Its return value becomes the result of invoke instead of unit.
                    `$this$$receiver`.k(width, height, alignmentLines, y0.a_2(radiusPx, 0, placeable))
                }
                15 -> {
                    // Branch 15 mirrors branch 14 on the other dimension. The doubled radius from
                    // y0.b_2.b goes in the third slot of j3.b_2.i, is subtracted from placeable.e,
                    // and y0.a_2 receives 1 instead of 0.
                    val `$this$ArcSize` = first as MeasureScope
                    val measurable = second as Measurable
                    val constraints = third as Constraints

                    val radiusPx = `$this$ArcSize`.j0(y0.b_2.b)

                    val owner = constraints.a
                    val constraints1 = radiusPx * 2

                    val placeable = measurable.y(j3.b_2.i(0, owner, constraints1))
                    val width = placeable.d
                    // With placeable.e 90 and radiusPx 10, height is 90 − 20 = 70, while width
                    // stays placeable.d.
                    val height = placeable.e - constraints1

                    `$this$ArcSize`.k(width, height, alignmentLines, y0.a_2(radiusPx, 1, placeable))
                }
                // Branch 16 uses the same node sequence as branch 0. Here the policy is
                // z.o_2.d(n1.c_2.h, false), the modifier is c_2.a without padding, and the content
                // is wg.b_2.i.
                16 -> {
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        val it: Modifier = androidx.compose.foundation.layout.c_2.a
                        val measurePolicy = z.o_2.d(n1.c_2.h, false)
                        // As in branch 0, the hash is taken before Z() so that K() can be compared
                        // with it after the k/j0 choice.
                        val compositeKeyHash = `$composer`.T.hashCode()
                        val localMap = `$composer`.l()
                        val modifier = n1.a_2.c(`$composer`, it)
                        val factory = i.b
                        // Z() is paired with p(true) below. The order of the k/j0 choice, the
                        // writes under i.e and i.d, g_2.q and the write under i.c matches branch 0
                        // exactly.
                        `$composer`.Z()
                        if (`$composer`.S) {
                            `$composer`.k(factory)
                        } else {
                            `$composer`.j0()
                        }

                        b1.b_2.w(`$composer`, i.e, measurePolicy)
                        b1.b_2.w(`$composer`, i.d, localMap)
                        val setCompose = i.f
                        // g_2.q with i.f runs only when S is true or K() differs from the captured
                        // hash.
                        if (`$composer`.S || `$composer`.K() != compositeKeyHash) {
                            g_2.q(compositeKeyHash, `$composer`, compositeKeyHash, setCompose)
                        }

                        b1.b_2.w(`$composer`, i.c, modifier)
                        // wg.b_2.i receives a modifier from c_2.i with 175f on modifierCompanion,
                        // plus 6, as the node's content before p(true).
                        wg.b_2.i(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 175f), `$composer`, 6)

                        `$composer`.p(true)
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                17 -> {
//            SETTINGS
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        // a_2.p is applied to c_2.a with 0.0f, 15.0f, 0.0f, 0.0f and 13. The same
                        // call shape gives the second argument of gf.a_2.a in branch 18.
                        val modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.a, 0.0f, 15.0f, 0.0f, 0.0f, 13)
                        val text = qd.d_2.N(R.string.settings, `$composer`)
                        // The style is copied by l0_2.a from field r of the p7_2.a local. Only the
                        // slot that gets b3.t_2.l is changed, the other slots get zero or null,
                        // and the final integer is 16777211.
                        val textStyle = l0_2.a(`$composer`.j(p7_2.a).r, 0L, 0L, b3.t_2.l, null, null, 0L, null, 0L, null, 16777211)
                        // This text call has the same shape and trailing 48, 0 and 130044 as
                        // branch 2, with this modifier and the adjusted style.
                        x6_2.b(text, modifier, 0L, null, 0L, null, null, 0L, i3.k_2(3), 0L, 0, false, 0, 0, textStyle, `$composer`, 48, 0, 130044)
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                18 -> {
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        // Despite its name, paddingValues is the result of a_2.p on c_2.a with
                        // 0.0f, 10.0f, 0.0f, 25.0f and 5. It is the second argument to gf.a_2.a.
                        val paddingValues = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.a, 0.0f, 10.0f, 0.0f, 25.0f, 5)
//            tweak your experience text
                        val text = qd.d_2.N(R.string.tweak_your_experience, `$composer`)
                        // The color is read from the compose.material.p0_2.a local on every run, so it follows
                        // the composer's current value.
                        val color = `$composer`.j(compose.material.p0_2.a).a
                        // The style is field B of the p7_2.a local, read on each pass like the
                        // color above it.
                        val textStyle: l0_2 = `$composer`.j(p7_2.a).B
                        // gf.a_2.a receives the text, paddingValues, the color, i3.k_2(3) in the
                        // seventh slot, the style, and the trailing integers 48, 0 and 196088.
                        gf.a_2.a(text, paddingValues, color, 0L, null, 0L, i3.k_2(3), 0L, 0, false, 0, 0, textStyle, 0L, `$composer`, 48, 0, 196088)
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                19 -> {
//          Spacer item
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    // Same 25f spacer as branch 1.
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        z.e_2.a( `$composer`, androidx.compose.foundation.layout.c_2.c( androidx.compose.foundation.layout.c_2.a, 25f ) )
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
                else -> {
//          Spacer item
                    val `$this$item` = first as LazyItemScope
                    val `$composer` = second as u_2
                    val `$changed` = third as Int
                    // The else branch catches every caseIndex outside 0 to 19 and emits the same
                    // 25f spacer. An unexpected index therefore renders a gap instead of failing.
                    if (`$composer`.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                        z.e_2.a( `$composer`, androidx.compose.foundation.layout.c_2.c( androidx.compose.foundation.layout.c_2.a, 25f ) )
                    } else {
                        `$composer`.Q()
                    }
                    unit
                }
            }

    }
}
