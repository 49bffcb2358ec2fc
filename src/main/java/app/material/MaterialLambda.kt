/*
 * Serves as a semantics block: invoke marks its receiver as a popup and returns Unit. A receiver
 * that is not a SemanticsPropertyReceiver fails the cast.
 */
package app.material

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

/** Semantics blocks of Material containers; kind 6 marks dropdown content as a popup. */
class MaterialLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).popup()
        return Unit
    }
}
