/*
 * One callable class covers the read blocks picked by kind; first and second hold whatever that
 * kind needs.
 */
package app.runtime

import app.focus.FocusKeys
import app.focus.FocusableNode
import app.material.Engine
import app.node.NodeUtils
import app.text.Subscriber

/**
 * A read block picked by [kind]. Kind 9 is a scroll container's read of the local overscroll
 * factory (FocusableNode in local-factory mode): it stores the factory and the overscroll effect
 * the factory makes. Any other kind hands the engine to its subscriber.
 */
class ReadObserver(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : () -> Unit {
    /**
     * Suits kind 9 only, because every other kind casts second to Subscriber.
     */
    constructor(node: Any?, kind: Int) : this(node, null, kind)

    /**
     * Kind 0 lands in the else branch, with the engine as first and the subscriber as second.
     */
    constructor(engine: Engine, subscriber: Subscriber) : this(engine, subscriber, 0)

    override fun invoke() {
        when (kind) {
            9 -> {
                val node = first as FocusableNode
                // The factory is looked up again on each invoke, so a changed factory replaces the
                // stored one.
                val factory = NodeUtils.modifierLocal(node, FocusKeys.key)
                node.currentKey = factory
                // When the factory is null, the safe call clears the stored effect as well.
                node.focusedNode = factory?.createOverscrollEffect()
            }
            else -> (second as Subscriber).onEngine(first as Engine)
        }
    }
}
