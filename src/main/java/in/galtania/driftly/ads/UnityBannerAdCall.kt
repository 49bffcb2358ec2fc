package `in`.galtania.driftly.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Call of [UnityBannerAd] with an explicit composer: bit 0 of [defaults] takes the
 * default placement, bit 1 the default modifier.
 */
fun UnityBannerAd(placementId: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val placement = if (defaults and 1 != 0 || placementId == null) "Banner_Android" else placementId
    val mod = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
    val content: @Composable () -> Unit = { UnityBannerAd(placement, mod) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
