/*
 * Attaches a nested-scroll connection, and optionally a dispatcher, so the element takes part in
 * its parents' scroll chain.
 */
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

/** a(modifier, connection, dispatcher) = nestedScroll. */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
