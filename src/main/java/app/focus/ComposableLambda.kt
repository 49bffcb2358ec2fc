/*
 * Packs many small bodies into one Function1, and the id picks which one runs. Most branches take
 * a q.p_2 and return an animation spec. That spec either comes from FontAnimationDefaults or is
 * built from a TweenSpec, a SlideOffset, a Slide and a TransitionData. Branch 25 takes a
 * NavGraphBuilder and calls u7.a_2.r nine times, once per LazySerializer class. Every other id
 * from 6 to 29 is created only inside that branch. Branch 3 reads composition locals to build a
 * ThemeHolder.
 */
package app.focus

import android.content.Context
import app.focus.PlatformLocals as AndroidCompositionLocals_androidKt
import app.models.FontAnimationDefaults
import app.models.LazySerializer10
import app.models.LazySerializer11
import app.models.LazySerializer12
import app.models.LazySerializer13
import app.models.LazySerializer14
import app.models.LazySerializer15
import app.models.LazySerializer16
import app.models.LazySerializer17
import app.models.LazySerializer18
import app.models.OffsetFactory
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.navigation.NavGraphBuilder
import androidx.compose.ui.layout.Placeable
import androidx.compose.animation.core.Easing
import androidx.compose.ui.unit.Density
import anim.Slide
import anim.TransitionData
import anim.SlideOffset
import androidx.compose.ui.unit.IntOffset

// One function object for many bodies; id selects which body runs.
class ComposableLambda(@JvmField val id: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts p1 before using it, so an argument of the wrong type throws
     * ClassCastException. The result is Unit, null, an IndexKey or an animation object, depending
     * on the branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                p1 as m2.k0_2
                p1.a()
                return Unit
            }

            // Ids 1 and 2 only check the argument type and return Unit without doing anything
            // else.
            1 -> {
                p1 as Placeable.PlacementScope
                return Unit
            }

            2 -> {
                p1 as Long
                return Unit
            }

            3 -> {
                p1 as CompositionLocalAccessorScope
                val defaultValue = DefaultValues.value
                val localContext = AndroidCompositionLocals_androidKt.b
                // All three values are read through b1.b_2.t with p1 as the scope. The context and
                // density casts are non-null, so a missing value there throws rather than
                // returning null.
                val context: Context = b1.b_2.t(p1, localContext) as Context
                val theme: Density = b1.b_2.t(p1, n2.q1_2.h) as Density
                // Only the theme data is cast nullably. When it is absent, the let is skipped and
                // the branch returns null instead of a ThemeHolder.
                val themeData: ThemeData? = b1.b_2.t(p1, ThemeKeys.themeData) as ThemeData?
                val themeHolder: ThemeHolder? =
                    themeData?.let { ThemeHolder(context, theme, it.primary, it.secondary) }
                return themeHolder
            }

            4 -> {
                p1 as u2.k_2
                u2.v_2.c(p1, u2.g_2.d)
                return Unit
            }

            5 -> {
                p1 as Int
                // Wraps the raw Int in an IndexKey with no range check, so 3 gives IndexKey(3) and
                // negatives pass through unchanged.
                return IndexKey(p1)
            }

            // For ids 6 to 9, 11 to 16, 19 to 24, 27, 28 and the else branch, the returned spec
            // depends only on id. p1 is type-checked and then ignored.
            6 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slowEnterSpec()
            }

            7 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slideOutSpec()
            }

            8 -> {
                p1 as q.p_2
                return FontAnimationDefaults.fastEnterSpec()
            }

            9 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slideInSpec()
            }

            10 -> {
                p1 as q.p_2
                // Branches 10 and 17 repeat this construction and differ only in the OffsetFactory
                // id, 4 here and 7 there, so editing one leaves the other unchanged.
                val slideTween: TweenSpec<Any?> =
                    r.d_2.r(300, 2, r.u_2.a)
                val lambda: OffsetFactory = OffsetFactory(4)
                val invoke: SpringSpec<IntOffset> = q.e0_2.a
                val easing: Easing = r.u_2.c

                // SlideOffset gets 0 in branches 10 and 17 and 2 in branches 18 and 26. The Slide
                // goes into TransitionData's second argument, with nulls around it and 61 at the
                // end.
                val slideOffset: SlideOffset = SlideOffset(lambda, 0)
                val transitionData: TransitionData = TransitionData(
                    null,
                    Slide(slideOffset, slideTween), null, null, null, 61
                )
                val slideIn = q.j0_2(transitionData)
                // TweenSpec(210, 90, easing) runs for 210 ms after a 90 ms delay, so it finishes
                // 300 ms after the start, matching the 300 given to r.d_2.r above.
                return slideIn.a(
                    q.e0_2.b(
                        TweenSpec<Any?>(
                            210, 90,
                            easing
                        ), 2
                    )
                )
            }

            11 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slowEnterSpec()
            }

            12 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slideOutSpec()
            }

            13 -> {
                p1 as q.p_2
                return FontAnimationDefaults.fastEnterSpec()
            }

            14 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slideOutSpec()
            }

            15 -> {
                p1 as q.p_2
                return FontAnimationDefaults.fastEnterSpec()
            }

            16 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slideOutSpec()
            }

            17 -> {
                p1 as q.p_2
                // Same construction as branch 10, with OffsetFactory(7) in place of
                // OffsetFactory(4).
                val slideTween: TweenSpec<Any?> =
                    r.d_2.r(300, 2, r.u_2.a)
                val lambda: OffsetFactory = OffsetFactory(7)
                val invoke: SpringSpec<IntOffset> = q.e0_2.a
                val easing: Easing = r.u_2.c

                val slideOffset: SlideOffset = SlideOffset(lambda, 0)
                val transitionData: TransitionData = TransitionData(
                    null,
                    Slide(slideOffset, slideTween), null, null, null, 61
                )
                val slideIn: q.j0_2 = q.j0_2(transitionData)
                return slideIn.a(
                    q.e0_2.b(
                        TweenSpec<Any?>(
                            210, 90,
                            easing
                        ), 2
                    )
                )
            }

            // Ids 18 and 26 differ only in the OffsetFactory id (3 and 5). Unlike 10 and 17, they
            // pass 2 to SlideOffset and build a q.k0_2 instead of a q.j0_2.
            18 -> {
                p1 as q.p_2
                val slideTween: TweenSpec<Any?> =
                    r.d_2.r(300, 2, r.u_2.a)
                val lambda: OffsetFactory = OffsetFactory(3)
                val invoke: SpringSpec<IntOffset> = q.e0_2.a

                val slideOffset: SlideOffset = SlideOffset(lambda, 2)
                val transitionData: TransitionData = TransitionData(
                    null,
                    Slide(slideOffset, slideTween), null, null, null, 61
                )
                val exitTransition: q.k0_2 = q.k0_2(transitionData)
                // Here the tail passes r.d_2.r(90, 2, r.u_2.c) to q.e0_2.c, with no delayed
                // TweenSpec.
                return exitTransition.a(
                    q.e0_2.c(
                        r.d_2.r(
                            90,
                            2, r.u_2.c
                        ), 2
                    )
                )
            }

            19 -> {
                p1 as q.p_2
                return FontAnimationDefaults.fastEnterSpec()
            }

            20 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slideInSpec()
            }

            21 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slowEnterSpec()
            }

            22 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slideOutSpec()
            }

            23 -> {
                p1 as q.p_2
                return FontAnimationDefaults.fastEnterSpec()
            }

            24 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slideInSpec()
            }

            25 -> {
                p1 as NavGraphBuilder

                val data = ComposableLambda(26)
                val data1 = ComposableLambda(10)
                // Each call passes the graph, a class, four slots and a FontAnimationDefaults
                // lambda. For LazySerializer14 the slots are null, id 26, id 10 and id 26, so one
                // instance fills both the second and the fourth slot.
                u7.a_2.r(p1, LazySerializer14::class, null, data, data1, data, FontAnimationDefaults.lambdaA)
                val data2 = ComposableLambda(17)

                val data3 = ComposableLambda(18)

                // LazySerializer15 gets id 17 in the first and third slots, null in the second and
                // id 18 in the fourth. The same shape recurs below for LazySerializer13, 11 and
                // 17.
                u7.a_2.r(p1, LazySerializer15::class, data2, null, data2, data3, FontAnimationDefaults.lambdaB)
                val data4 = ComposableLambda(19)
                val data5 = ComposableLambda(20)
                val data6 = ComposableLambda(21)

                val data7 = ComposableLambda(22)

                u7.a_2.r(p1, LazySerializer18::class, data4, data5, data6, data7, FontAnimationDefaults.lambdaC)

                val data8 = ComposableLambda(23)

                val data9 = ComposableLambda(24)
                val data10 = ComposableLambda(27)
                val data11 = ComposableLambda(28)

                // The instances for ids 27 and 28 are created only here, and both of those
                // branches return FontAnimationDefaults specs.
                u7.a_2.r(p1, LazySerializer16::class, data8, data9, data10, data11, FontAnimationDefaults.lambdaD)

                val data12 = ComposableLambda(29)
                // Id 29 has no branch of its own and runs the else body. The slots also take
                // OffsetFactory instances, as in the fourth slot here and the first two slots of
                // the next call.
                u7.a_2.r(p1, LazySerializer13::class, data12, null, data12, OffsetFactory(0), FontAnimationDefaults.lambdaE)
                u7.a_2.r(p1, LazySerializer12::class, OffsetFactory(1), OffsetFactory(2), ComposableLambda(6), ComposableLambda(7), FontAnimationDefaults.lambdaF)

                // LazySerializer10 is the only call whose four slots are all distinct
                // ComposableLambda instances built inline.
                u7.a_2.r(p1, LazySerializer10::class, ComposableLambda(8), ComposableLambda(9), ComposableLambda(11), ComposableLambda(12), FontAnimationDefaults.lambdaG)
                val data13 = ComposableLambda(13)
                u7.a_2.r(p1, LazySerializer11::class, data13, null, data13, ComposableLambda(14), FontAnimationDefaults.lambdaH)
                val data14 = ComposableLambda(15)
                u7.a_2.r(p1, LazySerializer17::class, data14, null, data14, ComposableLambda(16), FontAnimationDefaults.lambdaI)
                return Unit
            }

            26 -> {
                p1 as q.p_2
                val slideTween: TweenSpec<Any?> =
                    r.d_2.r(300, 2, r.u_2.a)
                val lambda: OffsetFactory = OffsetFactory(5)
                val invoke: SpringSpec<IntOffset> = q.e0_2.a

                val slideOffset: SlideOffset = SlideOffset(lambda, 2)
                val transitionData: TransitionData = TransitionData(
                    null,
                    Slide(slideOffset, slideTween), null, null, null, 61
                )
                val exitTransition: q.k0_2 = q.k0_2(transitionData)
                return exitTransition.a(
                    q.e0_2.c(
                        r.d_2.r(
                            90,
                            2, r.u_2.c
                        ), 2
                    )
                )
            }

            27 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slowEnterSpec()
            }

            28 -> {
                p1 as q.p_2
                return FontAnimationDefaults.slideOutSpec()
            }

            else -> {
                // Reached by id 29 and by any id not listed above, negatives included. An unknown
                // id therefore returns fastEnterSpec as long as p1 is a q.p_2.
                p1 as q.p_2
                return FontAnimationDefaults.fastEnterSpec()
            }
        }
    }
}
