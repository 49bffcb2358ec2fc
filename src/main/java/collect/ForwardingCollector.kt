/*
 * Each instance picks its behaviour from kind, and on every emission state and target are cast to
 * the types that kind needs.
 */
package collect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values: kind 4 to the downstream collector (and records in the flag that a value
 * came), kind 5 to the input controller's handler.
 */
class ForwardingCollector(private val kind: Int, private val state: Any, private val target: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The flag is set before emitting, so it records the value even when the downstream
            // emit throws or is cancelled. Any kind other than 4 takes the input controller
            // branch.
            4 -> {
                (state as Ref.BooleanRef).element = true
                (target as FlowCollector<Any?>).emit(value)
            }
            else -> (state as input.InputController).handle(value, target as CoroutineScope)
        }
    }
}
