/*
 * Goes through Settings to Look and feel and Font family, applies Monospace and waits for the
 * DataStore to hold 2 under the FONT_FAMILY key. The activity is then recreated and Back is
 * pressed until the home's "Attendance Score" text shows. That text's layout must use
 * FontFamily.Monospace. Settings are cleared after the test.
 */
package app.fontsettings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.datastore.preferences.core.intPreferencesKey
import app.keys.SettingKey
import app.settings2.settingsDataStore
import com.self.attendance.MainActivity
import com.self.attendance.clearSettings
import com.self.attendance.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Look and feel > Font family opens the font sheet; the family applied is stored and the app's text is drawn in it. */
@RunWith(RobolectricTestRunner::class)
class FontFamilyTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun clearSettings() = compose.activity.clearSettings()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        waitFor { shown(text) }
        // performScrollTo needs a scrollable ancestor, so it is used only when the text sits
        // inside one.
        if (compose.onAllNodes(hasText(text) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText(text).performScrollTo()
        }
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    private fun fontFamilyOf(text: String): FontFamily? {
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the node's text layout, whose input
        // style gives the family it was drawn in.
        compose.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.fontFamily
    }

    @Test
    fun pickedFamilyIsStoredAndDrawsTheHomeAfterARestart() {
        compose.onNodeWithContentDescription("Open menu").performClick()
        click("Settings")
        click("Look and feel")
        click("Font family")
        click("Monospace")
        click("Apply")
        val key = intPreferencesKey(SettingKey.FONT_FAMILY.name)
        // Monospace is stored as the int 2 under the FONT_FAMILY key.
        waitFor { runBlocking { compose.activity.settingsDataStore.data.first()[key] } == 2 }

        compose.activityRule.scenario.recreate()
        // The recreated activity may come back on the settings screens, so Back is pressed until
        // the home text shows.
        while (!shown("Attendance Score")) {
            compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
        }
        assertEquals(FontFamily.Monospace, fontFamilyOf("Attendance Score"))
    }
}
