/*
 * Compares the rendered background before and after a theme change. The setting is changed through
 * SettingsViewModel, and the test waits until DataStore holds it. It then recreates the activity
 * and expects the stored value to remain and the background to be darker than before.
 */
package app.settings2

import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModelProvider
import app.keys.SettingKey
import com.self.attendance.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A setting changed through SettingsViewModel is stored in DataStore and themes the root after a restart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsRootTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Samples one pixel four pixels in from the bottom-left corner of the captured root and
     * returns its luminance. Native graphics mode makes the capture an actual render.
     */
    private fun backgroundLuminance(): Float {
        compose.waitForIdle()
        val bitmap = compose.onRoot().captureToImage().asAndroidBitmap()
        return Color.luminance(bitmap.getPixel(4, bitmap.height - 4))
    }

    @Test
    fun darkModeIsStoredAndSurvivesRestart() {
        val light = backgroundLuminance()
        val viewModel = ViewModelProvider(compose.activity)[SettingsViewModel::class.java]
        // Theme mode 2 is the value that picking Dark stores in the settings screens test.
        viewModel.updateSettingValue(SettingKey.THEME_MODE, 2)
        val stored = { runBlocking { compose.activity.settingsDataStore.data.first()[intPreferencesKey(SettingKey.THEME_MODE.name)] } }
        compose.waitUntil(10_000) { stored() == 2 }

        // Recreating rebuilds the activity, so the dark background must come from the stored value
        // rather than from state kept in memory.
        compose.activityRule.scenario.recreate()
        assertEquals(2, stored())
        assertTrue("dark background expected", backgroundLuminance() < light)
    }
}
