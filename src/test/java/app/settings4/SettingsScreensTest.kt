/*
 * Walks the settings screens as a user would. openSettings goes through the drawer and waits for
 * the Settings subtitle. click finds a row even when it is off screen or not yet composed. stored
 * reads one DataStore key, and startedIntent takes the next activity start that Robolectric
 * recorded.
 */
package app.settings4

import android.Manifest
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import app.defaults2.DefaultSeedA
import app.defaults2.DefaultSeedB
import app.keys.SettingKey
import app.settings2.settingsDataStore
import com.self.attendance.MainActivity
import com.self.attendance.clearSettings
import com.self.attendance.R
import com.self.attendance.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import java.io.File

/** The settings screens through the drawer's Settings: their rows open screens, store settings and start intents. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Runs after every test so a stored theme, palette or toggle does not carry into the next
     * test's activity.
     */
    @After
    fun clearSettings() = compose.activity.clearSettings()

    private fun click(text: String) {
        // Waits until the text exists or until a lazy list that can scroll to a node is present,
        // because a row a lazy list has not composed has no node yet.
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() || compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        // Text that is not composed yet is brought in by scrolling the lazy list to it.
        if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        // A row inside a scrollable container can be composed but still off screen, so it is
        // scrolled into view before the click.
        if (compose.onAllNodes(hasText(text) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText(text).performScrollTo()
        }
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    /**
     * Reads the first value DataStore emits, which gives null for a key that was never written.
     */
    private fun <T> stored(key: Preferences.Key<T>): T? = runBlocking { compose.activity.settingsDataStore.data.first()[key] }

    private fun back() {
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    /**
     * Waiting for idle lets the click's intent start; nextStartedActivity then hands back the
     * oldest recorded start.
     */
    private fun startedIntent(): Intent = compose.waitForIdle().let { shadowOf(compose.activity).nextStartedActivity }

    private fun openSettings() {
        compose.onNodeWithContentDescription("Open menu").performClick()
        click("Settings")
        waitFor { compose.onAllNodesWithText("Tweak your experience").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun rowsOpenScreensStoreSettingsAndStartIntents() {
        openSettings()
        click("Look and feel")
        click("Dark theme")
        click("Dark")
        // Theme mode is stored as an int, and picking Dark stores 2.
        waitFor { stored(intPreferencesKey(SettingKey.THEME_MODE.name)) == 2 }
        click("High contrast dark mode")
        waitFor { stored(booleanPreferencesKey(SettingKey.HIGH_CONTRAST_DARK_MODE.name)) == true }
        back()
        click("Language")
        // The Language row opens the system per-app language page for this package.
        val language = startedIntent()
        assertEquals("android.settings.APP_LOCALE_SETTINGS", language.action)
        assertEquals("package:com.self.attendance", language.dataString)
        // That page lists the languages of the manifest's locale config: the one res/ holds.
        assertTrue(File("src/main/AndroidManifest.xml").readText().contains("android:localeConfig=\"@xml/locales_config\""))
        val config = compose.activity.resources.getXml(R.xml.locales_config)
        // Steps through the parser events until the end of the document and keeps the
        // Android-namespace name attribute of every locale tag.
        val locales = generateSequence { config.next() }.takeWhile { it != XmlPullParser.END_DOCUMENT }
            .filter { it == XmlPullParser.START_TAG && config.name == "locale" }
            .map { config.getAttributeValue("http://schemas.android.com/apk/res/android", "name") }.toList()
        // English is the only locale listed, so the system page can offer English only.
        assertEquals(listOf("en"), locales)
        back()

        click("Behavior")
        click("Start week on Monday")
        waitFor { stored(booleanPreferencesKey(SettingKey.START_WEEK_ON_MONDAY.name)) == true }
        back()

        click("Notifications")
        // The grant comes before the toggle so that enabling notifications is not held back by a
        // missing permission.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The first toggleable node on the Notifications screen is clicked as the enable switch.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        waitFor { stored(booleanPreferencesKey(SettingKey.ENABLE_NOTIFICATIONS.name)) == true }
    }

    /**
     * The About screen shows the developer card. Each contact row must then start an activity:
     * E-mail with SENDTO, and GitHub and Telegram with VIEW.
     */
    @Test
    fun aboutShowsTheDeveloperCardAndContactLinks() {
        openSettings()
        click("About")
        waitFor { compose.onAllNodesWithText("Sam Carter").fetchSemanticsNodes().isNotEmpty() }
        click("E-mail")
        assertEquals(Intent.ACTION_SENDTO, startedIntent().action)
        click("GitHub")
        assertEquals(Intent.ACTION_VIEW, startedIntent().action)
        click("Telegram")
        assertEquals(Intent.ACTION_VIEW, startedIntent().action)
    }

    /**
     * Asks the text node for its layout through GetTextLayoutResult and returns the colour of the
     * one resulting layout's text style.
     */
    private fun colorOf(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    @Test
    fun paletteSwatchStoresItsSeedsRingsAndRecoloursTheThemeAfterARestart() {
        openSettings()
        click("Look and feel")
        val label = compose.activity.getString(R.string.color_palette)
        waitFor { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
        // Before any choice, the palette label is drawn in the primary seed of palette A.
        assertEquals(Color(DefaultSeedA.primarySeed), colorOf(label))
        // The second selectable swatch is expected to be palette B.
        compose.onAllNodes(isSelectable())[1].performClick()
        // Reads the primary, secondary and tertiary seed keys in that order, and all three must
        // equal palette B's seeds.
        val seeds = { listOf(SettingKey.PRIMARY_SEED, SettingKey.SECONDARY_SEED, SettingKey.TERTIARY_SEED).map { stored(intPreferencesKey(it.name)) } }
        waitFor { seeds() == listOf(DefaultSeedB.primarySeed, DefaultSeedB.secondarySeed, DefaultSeedB.tertiarySeed) }
        waitFor { colorOf(label) == Color(DefaultSeedB.primarySeed) }
        compose.onAllNodes(isSelectable())[1].assertIsSelected()

        // After recreating, both the label colour and the selected swatch must come back from what
        // DataStore stored.
        compose.activityRule.scenario.recreate()
        waitFor { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() && colorOf(label) == Color(DefaultSeedB.primarySeed) }
        compose.onAllNodes(isSelectable())[1].assertIsSelected()
    }
}
