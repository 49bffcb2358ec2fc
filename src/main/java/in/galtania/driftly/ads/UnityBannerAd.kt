package `in`.galtania.driftly.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

@Composable
fun UnityBannerAd(
    placementId: String = "Banner_Android",
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // With no Activity the composable returns without drawing anything, because BannerView is
    // built from an Activity.
    val activity = remember(context) { context.findActivity() } ?: return
    // The 320x50 size matches the 50.dp slot height set on the AndroidView below.
    // A new placement id builds a new banner; the effect below destroys the old one.
    val bannerView = remember(placementId) {
        // Create a Unity banner view and start loading the banner ad.
        BannerView(activity, placementId, UnityBannerSize(320, 50)).apply {
            load()
        }
    }

    DisposableEffect(placementId) {
        // When this UI piece leaves the screen, destroy the banner so it cannot leak or keep running.
        onDispose { bannerView.destroy() }
    }

    // Keyed too, so the slot's container is made again around the new banner.
    key(placementId) {
        AndroidView(
            factory = { ctx -> createBannerContainer(bannerView, ctx) },
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 5.dp)
                .height(50.dp),
        )
    }
}

/**
 * Returns null when the chain reaches a context that is not a ContextWrapper before finding an
 * Activity.
 */
fun Context.findActivity(): Activity? {
    var current = this

    // Move inward through wrapped contexts until we find the Activity object.
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }

    return null
}

private fun createBannerContainer(bannerView: BannerView, ctx: Context): FrameLayout {
    return FrameLayout(ctx).apply {
        // If the banner is already attached somewhere, remove it first so it can be placed in this container.
        (bannerView.parent as? ViewGroup)?.removeView(bannerView)

        // addView throws if the banner still has a parent, so the removal above must come before
        // this call.
        addView(
            bannerView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Center the banner inside this container so it appears in the middle of the empty ad slot.
                gravity = Gravity.CENTER
            }
        )
    }
}
