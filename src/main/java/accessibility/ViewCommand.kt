/*
 * Contract for a command on a view, which can be checked for availability before it runs.
 */
package accessibility

import android.view.View

/** An accessibility command on a view (the swipe-dismiss role of MultiKindAdapter). */
interface ViewCommand {
    fun slideOut(childView: View): Boolean

    fun isAvailable(): Boolean
}
