/*
 * Marks activity options so that a PendingIntent sent with them may start its activity from the
 * background; callers must be on API 34 or later.
 */
package gg

import android.app.ActivityOptions
import androidx.annotation.RequiresApi

/** `m(options)`: options that let a sent PendingIntent start its activity from the background (API 34). */
object p_2 {
    @RequiresApi(34)
    @JvmStatic
    fun m(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
