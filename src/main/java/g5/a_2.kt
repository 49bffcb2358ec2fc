/*
 * Exposes the empty CreationExtras as a static field for Java callers.
 */
package g5

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    /** CreationExtras.Empty. */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
