package u2

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object v_2 {
    /** Sets a Unit-valued semantics property (such as heading()) on the receiver. */
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver, key: SemanticsPropertyKey<Unit>) {
        receiver[key] = Unit
    }
}
