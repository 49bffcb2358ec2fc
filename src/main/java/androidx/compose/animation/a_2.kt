
/*
 * Two composable functions that animate content when a target state changes, plus a helper that
 * builds a ContentTransform. Each composable first works out change bits for its parameters. It
 * then either runs its body or skips when the composer reports nothing changed. In both cases it
 * stores a restart lambda holding its arguments in the composer's restart scope. `a` creates a
 * Transition from targetState and passes it, with a default alignment and modifier, to `b`, which
 * runs Transition.AnimatedContent.
 */
package androidx.compose.animation

import b1.*
import app.lambda.n_2
import app.lambda.o_2
import app.lambda.u_2
import app.attendance2.m_2
import n1.e_2
import n1.p_2
import n1.s_2
import q.d_2
import q.j0_2
import q.k0_2
import q.v0
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import r.s1_2

/** Int.MIN_VALUE packed into both halves of a Long. */
@JvmField
val a: Long = run {
    // Masking the low half stops sign extension of the negative value from overwriting the high
    // half, giving 0x8000000080000000.
    val l = Int.MIN_VALUE.toLong()
    (l and 0xffffffffL) or (l shl 32)
}

fun a(
    targetState: Any?,
    modifier: s_2,
    transitionSpec: (Any?) -> Any?,
    contentAlignment: e_2,
    label: String?,
    contentKey: (Any?) -> Any?,
    composer: o_2,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.X(1501828832)
    // Bit 4 means the composer saw targetState change and bit 2 means it did not; the fixed
    // 0x30c30 bits are set whatever the caller passed.
    val dirty = (if (composerImpl.f(targetState)) 4 else 2) or changed or 0x30c30
    val modifierUsed: s_2
    var alignmentUsed: e_2 = contentAlignment
    val contentKeyUsed: (Any?) -> Any?
    if (composerImpl.N(dirty and 1, (0x92493 and dirty) != 599186)) {
        val defaultAlignment = n1.c_2.d
        // A slot equal to n_2.a is empty, so q.c_2.e is written with g0 on the first pass and read
        // back from K() on later passes.
        var cachedKey = composerImpl.K()
        if (cachedKey === n_2.a) {
            cachedKey = q.c_2.e
            composerImpl.g0(cachedKey)
        }
        @Suppress("UNCHECKED_CAST")
        contentKeyUsed = cachedKey as (Any?) -> Any?
        val transition = s1_2.e(targetState, label, composerImpl, dirty and 0xe or 0x30, 0)
        val defaultModifier = p_2.a
        b(transition, defaultModifier, transitionSpec, defaultAlignment, contentKeyUsed, m_2.e, composerImpl, 224688)
        modifierUsed = defaultModifier
        alignmentUsed = defaultAlignment
    } else {
        composerImpl.Q()
        modifierUsed = modifier
        contentKeyUsed = contentKey
    }
    // This is null when no restart scope is active; otherwise the stored lambda keeps the values
    // used on this pass together with the caller's changed flags.
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = d_2(targetState, modifierUsed, transitionSpec, alignmentUsed, label, contentKeyUsed, changed)
    }
}

fun b(
    transition: Transition<*>,
    modifier: s_2,
    transitionSpec: (Any?) -> Any?,
    contentAlignment: e_2,
    contentKey: (Any?) -> Any?,
    content: j1.e_2,
    composer: o_2,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.X(511725103)
    var dirty: Int
    // Each parameter owns a two-bit group of changed, and a zero group means the caller did not
    // know its state, so the composer is asked; for example, modifier gets 32 if it changed and 16
    // if not.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(transition)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(transitionSpec)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(contentAlignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(contentKey)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 131072 else 65536)
    }
    // 0x12492 is the "unchanged" bit of all six two-bit groups, so the comparison is true once any
    // parameter changed or bit 0 is set; `a` does the same with 0x92492 over seven groups.
    if (composerImpl.N(dirty and 1, (0x12493 and dirty) != 74898)) {
        // The copy built this from compose-animation internals (AnimatedContentTransitionScopeImpl, its
        // SizeModifierElement, AnimatedContentMeasurePolicy); the public Transition.AnimatedContent does the same.
        val animatedContent: @androidx.compose.runtime.Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (transition as androidx.compose.animation.core.Transition<Any?>).AnimatedContent(
                modifier, { transitionSpec(this) as ContentTransform }, contentAlignment, contentKey, runtimelambda.uncheckedCast(content)
            )
        }
        @Suppress("UNCHECKED_CAST")
        (animatedContent as (o_2, Int) -> Unit)(composerImpl, 0)
    } else {
        composerImpl.Q()
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = q.g_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
    }
}

/**
 * The size transform wraps q.h_2.e, and the third argument sets the target content's z-index to 0.
 */
fun c(enter: j0_2, exit: k0_2): ContentTransform {
    val sizeSpec = q.h_2.e
    val v = v0(sizeSpec)
    return ContentTransform(enter, exit, 0.0f, v)
}
