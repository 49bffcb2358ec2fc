/*
 * Turns accessibility-service changes into updates of an observer's two state values, on API 33
 * and up where the services listener exists.
 */
package app.compat

import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi
import app.state.AccessibilityStateObserver

/** Listener adapters for accessibility state. */
object ListenerAdapters {
    /** A services listener that rereads Switch Access and Voice Access into [state] on each change. */
    @RequiresApi(33)
    fun wrap(state: AccessibilityStateObserver.ServiceState): AccessibilityManager.AccessibilityServicesStateChangeListener =
        AccessibilityManager.AccessibilityServicesStateChangeListener { manager ->
            state.primary.value = AccessibilityStateObserver.readPrimary(manager)
            // Both values are reread from the manager on every change, not just the one that
            // moved.
            state.secondary.value = AccessibilityStateObserver.readSecondary(manager)
        }
}
