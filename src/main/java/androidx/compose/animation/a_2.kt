
package androidx.compose.animation

import b1.*
import androidx.datastore.preferences.protobuf.g_2
import app.lambda.i1_2
import app.lambda.n_2
import app.lambda.o_2
import app.lambda.u_2
import app.attendance2.m_2
import m2.i
import n1.e_2
import n1.p_2
import n1.s_2
import n2.q1_2
import o.i0_2
import q.d_2
import q.j0_2
import q.k0_2
import q.v0
import q.x_2
import r.o1_2
import r.s1_2
import re.k_2

/** Int.MIN_VALUE packed into both halves of a Long. */
@JvmField
val a: Long = run {
    // Masking drops the sign extension from toLong; without it the upper half would be all ones.
    // Result: 0x8000000080000000.
    val l = Int.MIN_VALUE.toLong()
    (l and 0xffffffffL) or (l shl 32)
}

/**
 * When the body runs, the default modifier, default alignment and cached key replace the passed
 * ones; the other branch keeps the passed values.
 */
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
    val composerImpl = composer as u_2
    composerImpl.X(1501828832)
    // Each parameter has a three-bit field: 4 marks targetState as different, 2 as equal; 0x30c30
    // sets fixed bits in the fields of parameters 1, 3 and 5.
    val dirty = (if (composerImpl.f(targetState)) 4 else 2) or changed or 0x30c30
    val modifierUsed: s_2
    var alignmentUsed: e_2 = contentAlignment
    val contentKeyUsed: (Any?) -> Any?
    if (composerImpl.N(dirty and 1, (0x92493 and dirty) != 599186)) {
        val defaultAlignment = n1.c_2.d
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
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        // The restart lambda captures the values used in this run and the original changed, not
        // dirty.
        restartScope.d = d_2(targetState, modifierUsed, transitionSpec, alignmentUsed, label, contentKeyUsed, changed)
    }
}

fun b(
    transition: o1_2<Any?>,
    modifier: s_2,
    transitionSpec: (Any?) -> Any?,
    contentAlignment: e_2,
    contentKey: (Any?) -> Any?,
    content: j1.e_2,
    composer: o_2,
    changed: Int
) {
    val composerImpl = composer as u_2
    composerImpl.X(511725103)
    var dirty: Int
    // A parameter's flag is computed only when the caller left its field zero; otherwise the
    // caller's bits are kept as given.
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
    // The second argument is false only when dirty masked by 0x12493 equals 74898.
    if (composerImpl.N(dirty and 1, (0x12493 and dirty) != 74898)) {
        val currentLocal = composerImpl.j(q1_2.n) as j3.m_2
        val stateChanged = dirty and 0xe
        val empty = n_2.a

        // Remembered values are cached in the composer's slot table.
        var scopeSlot = composerImpl.K()
        // All three slots are rebuilt when the transition field is 4, so a changed transition
        // never reuses the old scope, list or map.
        if (stateChanged == 4 || scopeSlot === empty) {
            scopeSlot = q.p_2(transition, contentAlignment)
            composerImpl.g0(scopeSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val transitionScope = scopeSlot as q.p_2<Any?>

        var listSlot = composerImpl.K()
        if (stateChanged == 4 || listSlot === empty) {
            val initial = arrayOf<Any?>(transition.a.l())
            val list = l1.o_2()
            listSlot = list
            list.addAll(k_2.k0(initial))
            composerImpl.g0(listSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val visibleItems = listSlot as l1.o_2

        var mapSlot = composerImpl.K()
        if (stateChanged == 4 || mapSlot === empty) {
            mapSlot = i0_2<Any?, Any?>()
            composerImpl.g0(mapSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val contentMap = mapSlot as i0_2<Any?, Any?>

        val currentStateHolder = transition.a
        val targetStateHolder = transition.d
        // The current state must always be in visibleItems; if it is missing, the list restarts
        // with only that state.
        if (!visibleItems.contains(currentStateHolder.l())) {
            visibleItems.clear()
            visibleItems.add(currentStateHolder.l())
        }
        // Once current equals target, the list is trimmed to exactly that one state.
        if (currentStateHolder.l() == targetStateHolder.value) {
            if (visibleItems.size != 1 || visibleItems[0] != currentStateHolder.l()) {
                visibleItems.clear()
                visibleItems.add(currentStateHolder.l())
            }
            if (contentMap.e != 1 || contentMap.c(currentStateHolder.l())) {
                contentMap.a()
            }
            transitionScope.b = contentAlignment
        }
        if (currentStateHolder.l() != targetStateHolder.value && !visibleItems.contains(targetStateHolder.value)) {
            // Replace the entry with the same content key, or append the new target state.
            val iterator = visibleItems.listIterator()
            // Example: list [A], target B with a different key gives [A, B]; if B shares A's key
            // the list becomes [B]. Only the first match is replaced.
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (contentKey(iterator.next()) == contentKey(targetStateHolder.value)) {
                    break
                }
                index++
            }
            if (index == -1) {
                visibleItems.add(targetStateHolder.value)
            } else {
                visibleItems[index] = targetStateHolder.value
            }
        }
        if (contentMap.c(targetStateHolder.value) && contentMap.c(currentStateHolder.l())) {
            composerImpl.V(1969054067)
            composerImpl.p(false)
        } else {
            composerImpl.V(1966468977)
            // contentMap is emptied and refilled in list order, so items no longer visible lose
            // their content entries.
            contentMap.a()
            val count = visibleItems.size
            for (index in 0 until count) {
                val stateForContent = visibleItems[index]
                contentMap.m(
                    stateForContent,
                    j1.k_2.d(-23915175, d_2(transition, stateForContent, transitionSpec, transitionScope, visibleItems, content), composerImpl)
                )
            }
            composerImpl.p(false)
        }

        val segment = transition.f()
        val scopeChanged = composerImpl.f(transitionScope)
        val specChanged = composerImpl.f(segment) or scopeChanged
        var specSlot = composerImpl.K()
        if (specChanged || specSlot === empty) {
            specSlot = transitionSpec(transitionScope) as x_2
            composerImpl.g0(specSlot)
        }
        val contentTransform = specSlot as x_2
        val scopeTransition = transitionScope.a
        val scopeChangedAgain = composerImpl.f(transitionScope)
        var animateSlot = composerImpl.K()
        if (scopeChangedAgain || animateSlot === empty) {
            animateSlot = b1.b_2.s(false)
            composerImpl.g0(animateSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val shouldAnimateSize = animateSlot as i1_2
        val sizeTransform = b1.b_2.v(contentTransform.d, composerImpl)
        // Size animation switches off once the scope transition settles and on only while a size
        // transform exists; otherwise the stored value persists.
        if (scopeTransition.a.l() == scopeTransition.d.value) {
            shouldAnimateSize.value = false
        } else if (sizeTransform.value != null) {
            shouldAnimateSize.value = true
        }
        val animate = shouldAnimateSize.value as Boolean
        var sizeModifier: s_2 = p_2.a
        val sizeAnimation: r.i1_2<*, *>?
        if (animate) {
            composerImpl.V(1353180665)
            sizeAnimation = s1_2.b(transitionScope.a, r.d_2.q, null, composerImpl, 0, 2)
            val animationChanged = composerImpl.f(sizeAnimation)
            var clipSlot = composerImpl.K()
            if (animationChanged || clipSlot === empty) {
                val transform = sizeTransform.value as v0?
                clipSlot = re.x_2.f(sizeModifier)
                composerImpl.g0(clipSlot)
            }
            sizeModifier = clipSlot as s_2
            composerImpl.p(false)
        } else {
            composerImpl.V(1353446707)
            composerImpl.p(false)
            sizeAnimation = null
        }
        val contentModifier = modifier.g(
            sizeModifier.g(AnimatedContentTransitionScopeImpl.SizeModifierElement(sizeAnimation, sizeTransform, transitionScope))
        )

        var policySlot = composerImpl.K()
        // Created once and never rebuilt, unlike the slots above that also depend on change flags.
        if (policySlot === empty) {
            policySlot = q.j_2(transitionScope)
            composerImpl.g0(policySlot)
        }
        val measurePolicy = policySlot as q.j_2
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = n1.a_2.c(composerImpl, contentModifier)
        val constructor = i.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.j0()
        }
        b1.b_2.w(composerImpl, i.e, measurePolicy)
        b1.b_2.w(composerImpl, i.d, localMap)
        val setHash = i.f
        // The hash is written on first insertion or when the stored value differs from
        // compositeKeyHash.
        if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
            g_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
        }
        b1.b_2.w(composerImpl, i.c, materialized)

        composerImpl.V(-860173498)
        val itemCount = visibleItems.size
        // Items are emitted in visibleItems order with contentKey(item) passed for each; an item
        // with no contentMap entry emits no content.
        for (index in 0 until itemCount) {
            val item = visibleItems[index]
            composerImpl.R(contentKey(item), -2026002954, 0, null)
            @Suppress("UNCHECKED_CAST")
            val itemContent = contentMap.g(item) as ((Any?, Any?) -> Any?)?
            if (itemContent == null) {
                composerImpl.V(1618454323)
            } else {
                composerImpl.V(-2026001778)
                itemContent(composerImpl, 0)
            }
            composerImpl.p(false)
            composerImpl.p(false)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    } else {
        composerImpl.Q()
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = q.g_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
    }
}

fun c(enter: j0_2, exit: k0_2): x_2 {
    val sizeSpec = q.h_2.e
    val v = v0(sizeSpec)
    return x_2(enter, exit, 0.0f, v)
}
