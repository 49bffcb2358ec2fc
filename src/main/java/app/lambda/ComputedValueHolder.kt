/*
 * Adapts a lambda over a CompositionLocalMap to the k3_2 interface.
 */
package app.lambda

import androidx.compose.runtime.CompositionLocalMap

data class ComputedValueHolder(
    val compute: (CompositionLocalMap) -> Any?
) : k3_2 {

    override fun a(s: CompositionLocalMap): Any? = compute(s)

}
