/*
 * Answers whether the app may post notifications and builds the intent that opens its notification
 * settings, so a caller can check first and send the user to the system screen when the check
 * fails.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object NotificationPermissions {
    /** Notifications can be posted: the runtime permission (API 33+) is granted and the app's notifications are on. */
    fun isGranted(context: Context): Boolean {
        // Below API 33 there is no runtime notification permission, so the short-circuit treats it
        // as held.
        val permitted = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        return permitted && NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** The system screen of this app's notification settings. */
    fun settingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
