/*
 * Holds a shared UiModeManager reference and writes trace counters.
 */
package shared

import android.app.UiModeManager
import android.os.Build
import android.os.Trace

object Globals {
    @JvmStatic
    var uiModeManager: UiModeManager? = null

    fun traceCounter(name: String, value: Int) {
        // Trace.setCounter exists from API 29, so on older systems this call does nothing.
        if (Build.VERSION.SDK_INT >= 29) Trace.setCounter(name, value.toLong())
    }
}
