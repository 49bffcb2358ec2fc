package app.settings

import android.os.Build
import work.scheduling.w_2
import java.util.HashSet
import java.util.Locale

object DeviceQuirks {

    /**
     * True below Android 12 (API 31). The Xiaomi system-property probes are
     * still read but do not change the result.
     */
    @JvmField
    val needsLegacyMiui: Boolean = run {
        val isXiaomi = HashSet(listOf("xiaomi", "redmi", "poco")).contains(Build.BRAND.lowercase(Locale.getDefault()))
        // Because or does not short-circuit, both property probes run whenever the brand matches,
        // even when the first one is already set.
        val isMiui = isXiaomi && (
            !w_2.q0("ro.miui.ui.version.name").isNullOrBlank() or
            !w_2.q0("ro.mi.os.version.name").isNullOrBlank())
        val isHorizon = Build.VERSION.SDK_INT >= 31
        !isHorizon
    }
}
