/*
 * Supplies AnimatedContent's default content key and default size spec, plus two restart blocks.
 * Each restart block stores every argument of one call and, when invoked with a Composer, repeats
 * that call with those arguments and with bit 0 of changed set.
 */
package q

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

// Pieces of the copied AnimatedContent (androidx/compose/animation/a_2.kt) under their short names.

/** AnimatedContent's default `contentKey`: `e` = `{ it }` (the target state is its own key). */
object c_2 {
    /**
     * Identity function in one shared instance, so two target states get the same key exactly when
     * they are equal.
     */
    @JvmField val e: (Any?) -> Any? = { it }
}

/** The default size animation of SizeTransform(): `e(initial, target)` hands on to SizeTransform()'s spec. */
object h_2 {
    /**
     * Builds a fresh SizeTransform() on every call only to borrow its spec for the given sizes.
     */
    @JvmField
    val e: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> = { initial, target -> SizeTransform().createAnimationSpec(initial, target) }
}

/** The restart block of the copied `AnimatedContent(targetState, ...)` (a_2.kt `a`): runs it again with the same arguments. */
class d_2(
    private val targetState: Any?,
    private val modifier: Modifier,
    private val transitionSpec: (Any?) -> Any?,
    private val contentAlignment: Alignment,
    private val label: String?,
    private val contentKey: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed or 1 sets bit 0 and keeps the other bits: 4 (0b100) becomes 5 (0b101), and 5 stays
     * 5.
     */
    override fun invoke(composer: Composer, force: Int) = androidx.compose.animation.a(
        targetState, modifier, transitionSpec, contentAlignment, label, contentKey, composer, b1.b_2.z(changed or 1)
    )
}

/** The restart block of the copied `Transition.AnimatedContent` (a_2.kt `b`): runs it again with the same arguments. */
class g_2(
    private val transition: androidx.compose.animation.core.Transition<*>,
    private val modifier: Modifier,
    private val transitionSpec: (Any?) -> Any?,
    private val contentAlignment: Alignment,
    private val contentKey: (Any?) -> Any?,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Same replay as d_2, for the Transition-based overload, passing along the stored content
     * lambda.
     */
    override fun invoke(composer: Composer, force: Int) = androidx.compose.animation.b(
        transition, modifier, transitionSpec, contentAlignment, contentKey, content, composer, b1.b_2.z(changed or 1)
    )
}
