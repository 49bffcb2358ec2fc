/*
 * Mirrors the platform's accessibility state into Compose snapshot state, so composables recompose
 * when it changes. The outer class receives the overall on/off callbacks. The nested holders exist
 * only when their constructor flag is set, so callers must handle null. Every value starts false
 * until a listener writes it. The companion checks on demand whether Switch Access or Voice Access
 * is among the enabled services, and AccessibilityListeners registers for changes to the service
 * list on API 33 and later.
 */
package app.state

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Accessibility state as Compose state, written by the system's listeners once registered (on
 * ON_RESUME, app.focus.LambdaDispatcher kind 24): whether accessibility is on, and optionally touch
 * exploration and (API 33+) whether Switch Access or Voice Access runs.
 */
class AccessibilityStateObserver(collectTouchExploration: Boolean, collectServices: Boolean) :
    AccessibilityManager.AccessibilityStateChangeListener {
    val enabled: MutableState<Boolean> = mutableStateOf(false)
    val touchExploration: TouchExplorationState? = if (collectTouchExploration) TouchExplorationState() else null
    /**
     * Null unless collectServices was true; its two flags are separate states, so each can change
     * on its own.
     */
    val serviceState: ServiceState? = if (collectServices) ServiceState() else null

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        this.enabled.value = enabled
    }

    /** Touch exploration on or off. */
    class TouchExplorationState : AccessibilityManager.TouchExplorationStateChangeListener {
        val state: MutableState<Boolean> = mutableStateOf(false)

        override fun onTouchExplorationStateChanged(enabled: Boolean) {
            state.value = enabled
        }
    }

    /** Whether Switch Access ([primary]) and Voice Access ([secondary]) run. */
    class ServiceState {
        val primary: MutableState<Boolean> = mutableStateOf(false)
        val secondary: MutableState<Boolean> = mutableStateOf(false)
    }

    companion object {
        /** Whether Switch Access is among the enabled accessibility services. */
        fun readPrimary(manager: AccessibilityManager): Boolean = runs(manager, "SwitchAccess")

        /** Whether Voice Access is among the enabled accessibility services. */
        fun readSecondary(manager: AccessibilityManager): Boolean = runs(manager, "VoiceAccess")

        /**
         * FEEDBACK_ALL_MASK asks for enabled services of every feedback type. A service matches
         * when its settings activity name contains the name, ignoring case; a service without one
         * never matches, and an empty list gives false.
         */
        private fun runs(manager: AccessibilityManager, name: String): Boolean =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.settingsActivityName?.contains(name, ignoreCase = true) == true }
    }
}

/** AccessibilityManager listener registration. */
object AccessibilityListeners {
    /** Adds [listener] for changes of the enabled accessibility services (API 33+). */
    @RequiresApi(33)
    fun register(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.addAccessibilityServicesStateChangeListener(listener)
}
