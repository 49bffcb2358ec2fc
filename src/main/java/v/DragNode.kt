package v

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** A drag step (delta = packed Offset). */
class i0_2(@JvmField val delta: Long)

/**
 * A pointer node that turns accepted pointer moves into drag events: u = whether a change may
 * start a drag, x = the event channel (opened on the first drag), z = whether the event loop runs,
 * A = the distance still to report.
 */
open class x0_2(
    @JvmField val u: Function1<Any?, Any?>,
    private val onDrag: (Offset) -> Unit
) : Modifier.Node() {
    @JvmField var A: Long = 0L
    @JvmField var z: Boolean = false
    @JvmField var x: Channel<Any?>? = null

    fun x0(): CoroutineScope = coroutineScope

    internal fun drag(delta: Offset) = onDrag(delta)
}

/** The node's event loop: hands each drag step to the node until the channel closes. */
class w0_2(private val node: x0_2, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = node.x ?: return
        try {
            for (event in events) {
                if (event is i0_2) node.drag(Offset(Float.fromBits((event.delta shr 32).toInt()), Float.fromBits(event.delta.toInt())))
            }
        } finally {
            node.z = false
        }
    }
}
