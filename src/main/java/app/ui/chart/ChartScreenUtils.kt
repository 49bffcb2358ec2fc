/*
 * Lays out a list screen, with a top bar, a scaffold and a floating part, from four inputs.
 * SubjectListScaffold first works out which of its parameters changed. It skips all work when none
 * did. Otherwise it keeps three objects across passes: a drawer value, an object bundling
 * snackbar, effect and scope state, and an object derived from the list state. It hands these to
 * g5_2.a as three k_2.d-wrapped content blocks, then registers a restart call that repeats itself
 * with the original arguments.
 */
package app.ui.chart

import b1.*
import androidx.compose.foundation.lazy.LazyListState
import app.lambda.h3_2
import app.lambda.n_2
import app.lambda.o_2
import app.lambda.u_2
import charts.ChartHolder
import ef.a_2
import j1.k_2
import app.score.ComposeContentLambda
import app.score.UiLambda
import n1.s_2
import q.x0_2
import compose.material.g5_2
import compose.material.i7_2
import compose.material.m_2
import compose.material.o1_2
import compose.material.q0_2

/**
 * The two companion fields are shared j1.e_2 wrappers; previewLambda is what SubjectListScaffold
 * records as its fifth restart argument whenever its body runs.
 */
abstract class ChartScreenUtils {
    companion object {
        @JvmField
        val previewLambda = j1.e_2(ComposeContentLambda(19), false, 1238093428)

        @JvmField
        val defaultLambda = j1.e_2(ComposableLambda(0, 0), false, -541308857)
    }
}

fun SubjectListScaffold(
    modifier: s_2,
    topBarTitle: String,
    listState: LazyListState,
    content: j1.e_2,
    fab: ((Any?, Any?, Any?) -> Any?),
    composer: o_2,
    changed: Int,
) {
    val c = composer
    c.X(-954950618)
    var dirty = changed
    // Each parameter owns a group of bits in changed; when its group is zero, c.f or c.h decides
    // the bits. For modifier that is 4 if c.f is true, else 2.
    if ((changed and 6) == 0) {
        dirty = (if (c.f(modifier)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (c.f(topBarTitle)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (c.f(listState)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (c.h(content)) 2048 else 1024)
    }
    val composed: ((Any?, Any?, Any?) -> Any?)
    // The 24576 bits are set without checking fab; of them, only 8192 lies inside the 9363 mask
    // below.
    val dirtyAll = dirty or 24576
    // If all four checks report unchanged, dirty is 1170, dirtyAll is 25746 and the masked value
    // is exactly 9362, so N receives false. If modifier reports 4 instead of 2, the masked value
    // becomes 9360 and N receives true.
    if (c.N(dirtyAll and 1, (dirtyAll and 9363) != 9362)) {
        val colors = i7_2.a
        val snackbarHostState = m_2.g(c)
        // When c.K() yields n_2.a, a new value is built and passed to c.g0; otherwise the value
        // from c.K() is used as is.
        var drawerState = c.K()
        if (drawerState == n_2.a) {
            val lambda = x0.f_2(14)
            drawerState = lambda
            c.g0(lambda)
        }
        val drawerState2 = drawerState as a_2
        val float = q0_2.D(a1.v_2.DefaultEffects, c)
        val coroutineScope = x0_2.a(c)
        // Boolean or does not short-circuit, so all four c.f calls run on every pass before the
        // value is rebuilt.
        val changedInstances = c.f(snackbarHostState) or c.f(drawerState2) or c.f(float) or c.f(
            coroutineScope,
        )
        var rememberDrawerState = c.K()
        if (changedInstances || rememberDrawerState == n_2.a) {
            val rememberedValue = o1_2(snackbarHostState, float, coroutineScope, drawerState2)
            rememberDrawerState = rememberedValue
            c.g0(rememberedValue)
        }
        val snackbarState = rememberDrawerState as o1_2
        var colorScheme = c.K()
        if (colorScheme == n_2.a) {
            val typography = b1.b_2.p(ScaffoldBuilder(listState, 0))
            colorScheme = typography
            c.g0(typography)
        }
        val colorScheme2 = colorScheme as h3_2
        g5_2.a(
            modifier.g(androidx.compose.foundation.layout.c_2.c),
            k_2.d(
                608599010,
                SubjectListContent(snackbarState, modifier, topBarTitle, 1),
                c,
            ),
            null,
            null,
            k_2.d(
                1447466815,
                ChartHolder(colorScheme2, 1),
                c,
            ),
            0,
            0L,
            0L,
            null,
            k_2.d(
                1896526711,
                UiLambda(2, content, snackbarState),
                c,
            ),
            c,
            805330992,
            492,
        )
        // composed is previewLambda when the body ran and the caller's fab when it was skipped.
        composed = runtimelambda.uncheckedCast(ChartScreenUtils.previewLambda)
    } else {
        c.Q()
        composed = fab
    }
    val endRestartGroup = c.r()
    if (endRestartGroup != null) {
        // The restart call gets the caller's changed, not the computed dirty, so the next pass
        // recomputes the flags.
        endRestartGroup.d = j1.c_2(
            modifier,
            topBarTitle,
            listState,
            content,
            composed,
            changed,
        )
    }
}
