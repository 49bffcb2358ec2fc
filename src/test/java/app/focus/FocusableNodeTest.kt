/*
 * Gives FocusableNode, in secondary mode and right-to-left, a provided target and a different
 * focused target, then calls onLayoutDirectionChanged. The provided target must still be the same
 * object.
 */
package app.focus

import androidx.compose.foundation.OverscrollEffect
import java.lang.reflect.Proxy
import org.junit.Assert.assertSame
import org.junit.Test

class FocusableNodeTest {
    /**
     * A dynamic proxy of OverscrollEffect with identity equality; its other methods return null.
     * Each call makes a distinct object, so assertSame can tell the two targets apart.
     */
    private fun target() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OverscrollEffect::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "target@" + System.identityHashCode(proxy)
            else -> null
        }
    } as OverscrollEffect

    /** A direction flip in secondary mode keeps the primary target. */
    @Test
    fun layoutDirectionChangeKeepsThePrimaryTarget() {
        val primary = target()
        val node = FocusableNode()
        node.useSecondary = true
        node.providedNode = primary
        node.focusedNode = target()
        node.ltr = false
        node.onLayoutDirectionChanged()
        assertSame(primary, node.providedNode)
    }
}
