package `in`.galtania.driftly.ads

import android.content.Context
import android.content.SharedPreferences

// This keeps track of how many subject screens are visited and decides when to show an ad.
object AdCounterManager {
    private const val PREFS_NAME = "driftly_ad_prefs"
    private const val KEY_VISIT_COUNT = "subject_visit_count"
    /**
     * The check uses >=, so the count keeps growing past 5 until resetVisitCount is called.
     */
    private const val TRIGGER_COUNT = 5

    private fun getPrefs(context: Context): SharedPreferences {
        // We use 'getSharedPreferences' to save this count so it survives app restarts.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    // Adds 1 to the visit counter.
    fun incrementVisitCount(context: Context) {
        val prefs = getPrefs(context)
        // A missing key reads as 0, so the first visit stores 1.
        val currentCount = prefs.getInt(KEY_VISIT_COUNT, 0)
        // We save the new count immediately with 'apply()' so it doesn't block the screen.
        prefs.edit().putInt(KEY_VISIT_COUNT, currentCount + 1).apply()
    }

    /**
     * The key is set back to 0 rather than removed, so shouldShowAd stays false until 5 more
     * visits.
     */
    fun resetVisitCount(context: Context) {
        getPrefs(context).edit().putInt(KEY_VISIT_COUNT, 0).apply()
    }

    // Returns true once 5 or more visits have been counted.
    fun shouldShowAd(context: Context): Boolean {
        return getPrefs(context).getInt(KEY_VISIT_COUNT, 0) >= TRIGGER_COUNT
    }
}
