package v6

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/** Enables or disables a manifest component (WorkManager's PackageManagerHelper). */
object i {
    @JvmStatic
    fun a(context: Context, component: Class<*>, enabled: Boolean) {
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, component.name),
            if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
    }
}
