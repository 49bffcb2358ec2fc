/*
 * Reads Build.VERSION.SDK_INT once, when the object first loads.
 */
package app.platform

import android.os.Build

object AndroidVersion {
    /** The device's SDK level. */
    @JvmField
    val sdkInt: Int? = Build.VERSION.SDK_INT
}
