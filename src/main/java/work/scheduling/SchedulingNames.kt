/*
 * Small work-scheduling pieces: a callback for expired start-stop tokens, a helper that switches
 * an app component on or off, a coroutine scope for background work, and the log tag.
 */
package work.scheduling

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Logger
import androidx.work.impl.StartStopToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Called when a token's time is up (DelayedTokenScheduler). */
fun interface ScheduleCallback {
    fun onTimeUp(token: StartStopToken)
}

/** Enables or disables a manifest component of the app. */
object SystemJobServiceHelper {
    fun setComponentEnabled(context: Context, klass: Class<*>, enabled: Boolean) {
        // DONT_KILL_APP keeps the app's process running while the component state changes.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, klass),
            if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
    }
}

/** The coroutine scope work components launch in. */
class ScopeHolder(val id: Int) : CoroutineScope {
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings or the scope, and
     * Dispatchers.Default runs the work on the shared CPU pool; id has no effect on the context.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}

/** Log tag of the scheduler setup. */
val TAG: String = Logger.tagWithPrefix("Schedulers")
