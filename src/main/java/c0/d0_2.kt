/*
 * Renders a back stack entry by calling its destination's content with the scope, the entry and
 * the current composer. The destination must be a ComposableDestination, and a null content
 * renders nothing.
 */
package c0

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.attendance.subject.ComposableDestination

/** Kind 4: the content of the entry's destination in the given animated scope. */
class d0_2(private val kind: Int, private val entry: NavBackStackEntry, private val scope: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (entry.destination as ComposableDestination).content?.invoke(scope, entry, composer, 0)
    }
}
