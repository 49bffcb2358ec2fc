/*
 * Adapts a loosely typed property block into Compose's semantics modifier.
 */
package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    /**
     * properties receives the SemanticsPropertyReceiver as its argument each time semantics are
     * built, and its return value is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (SemanticsPropertyReceiver) -> Any?)(this) }
}
