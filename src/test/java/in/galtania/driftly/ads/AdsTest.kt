package `in`.galtania.driftly.ads

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.self.attendance.MainActivity
import com.self.attendance.R
import com.self.attendance.addSubject
import com.self.attendance.waitFor
import com.unity3d.services.banners.BannerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The start initialises the ads SDK, the home holds the banner, every fifth subject visit shows the interstitial. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h700dp")
class AdsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun logs(text: String) = ShadowLog.getLogsForTag("UnityAds").filter { text in it.msg }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun startInitialisesAndHomeHoldsBanner() {
        compose.waitForIdle()
        val failures = logs("initialization failed")
        assertEquals(1, failures.size)
        check(compose.activity.getString(R.string.unity_game_id) in failures.single().msg)
        check(views(compose.activity.window.decorView).any { it is BannerView })
    }

    @Test
    fun fifthSubjectVisitShowsInterstitialAndResetsCount() {
        compose.activity.addSubject("Physics")
        val prefs = compose.activity.getSharedPreferences("driftly_ad_prefs", 0)
        fun visit() {
            waitFor { compose.onAllNodesWithText("Physics").fetchSemanticsNodes().size == 1 }
            compose.onNodeWithText("Physics").performSemanticsAction(SemanticsActions.OnClick) // under the Add subject button
            waitFor { compose.onAllNodesWithContentDescription("Back").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Back").performClick()
        }
        repeat(4) { visit() }
        assertEquals(4, prefs.getInt("subject_visit_count", -1))
        check(logs("not initialized").isEmpty())
        visit()
        assertEquals(1, logs("not initialized").size)
        assertEquals(0, prefs.getInt("subject_visit_count", -1))
    }
}
