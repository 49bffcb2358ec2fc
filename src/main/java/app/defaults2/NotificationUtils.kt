/*
 * Answers whether the app may post notifications by passing the Context to
 * NotificationPermissions.isGranted.
 */
package app.defaults2

import android.content.Context
import app.util.NotificationPermissions

object NotificationUtils {
    /** The app may post notifications (permission granted and notifications on). */
    fun isAllowed(context: Context): Boolean = NotificationPermissions.isGranted(context)
}
