/*
 * Reacts to a finished activity result using a context, activity and APK file captured when it was
 * built.
 */
package results

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.install.ApkInstaller
import java.io.File

/**
 * Result of the "install unknown apps" settings screen (kind 7): installs the APK when the
 * permission is now granted, and clears the "settings launched" flag.
 */
class InstallResultLambda(
    @JvmField val context: Context?,
    @JvmField val activity: Activity?,
    @JvmField val apkFile: File?,
    @JvmField val launched: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Cleared first, so the flag is reset even when the permission is still denied or
        // installing throws.
        launched.value = false
        // A null context throws here. A null activity skips installing, and otherwise apkFile must
        // be non-null.
        if (context!!.packageManager.canRequestPackageInstalls() && activity != null) {
            ApkInstaller.install(activity, apkFile!!)
        }
    }
}
