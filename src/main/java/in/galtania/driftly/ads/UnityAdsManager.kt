package `in`.galtania.driftly.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

object UnityAdsManager {

    private const val TAG = "UnityAds"

    private var isInitialized = false
    private var isInitializing = false

    /**
     * Only the first call uses gameId and testMode, because later calls return early while a start
     * is pending or done.
     */
    fun initialize(context: Context, gameId: String, testMode: Boolean = false) {
        // If Unity is already initialized or initialization has started, stop here.
        if (isInitialized || isInitializing) {
            Log.d(TAG, "Unity Ads already initialized or initializing")
            return
        }

        // This is set before the SDK call so a second initialize made while waiting for the
        // callback does not start the SDK again.
        isInitializing = true

        UnityAds.initialize(
            context,
            gameId,
            testMode,
            object : IUnityAdsInitializationListener {

                override fun onInitializationComplete() {
                    Log.d(TAG, "Unity Ads initialization complete")

                    // Mark SDK as ready.
                    isInitialized = true
                    isInitializing = false

                    // Preload a fullscreen ad so it can show instantly later.
                    loadInterstitial("Interstitial_Android")
                }

                override fun onInitializationFailed(
                    error: UnityAds.UnityAdsInitializationError,
                    message: String
                ) {
                    Log.e(TAG, "Unity Ads initialization failed: $message")
                    // Only the in-progress flag is cleared, so isInitialized stays false and a
                    // later initialize call can try again.
                    isInitializing = false
                }
            }
        )
    }

    fun isReady(): Boolean {
        // This just tells the app "Yes, you can start loading ads now".
        return isInitialized
    }

    /**
     * Load results are only logged, so nothing here records whether a placement has an ad ready.
     */
    fun loadInterstitial(placementId: String) {
        // When we call this, Unity goes to the internet and downloads the ad video or image.
        UnityAds.load(
            placementId,
            object : IUnityAdsLoadListener {

                override fun onUnityAdsAdLoaded(placementId: String) {
                    Log.d(TAG, "Ad Loaded: $placementId")
                }

                override fun onUnityAdsFailedToLoad(
                    placementId: String,
                    error: UnityAds.UnityAdsLoadError,
                    message: String
                ) {
                    Log.e(TAG, "Ad Failed to Load: $placementId, $error, $message")
                }
            }
        )
    }

    /**
     * Every path shown here ends by calling onComplete, whether the SDK is not ready, the ad
     * finishes or the show fails.
     */
    fun showInterstitial(
        activity: Activity,
        placementId: String,
        onComplete: () -> Unit = {}
    ) {
        // If Unity is not initialized, we can't show an ad.
        if (!isReady()) {
            Log.d(TAG, "Unity Ads not initialized")
            // The caller is still notified, so code waiting on onComplete continues even when no
            // ad can be shown.
            onComplete()
            return
        }

        // This tells Unity to take over the screen and show the ad that was loaded earlier.
        UnityAds.show(
            activity,
            placementId,
            object : IUnityAdsShowListener {

                override fun onUnityAdsShowStart(placementId: String) {
                    Log.d(TAG, "Ad Show Started: $placementId")
                }

                override fun onUnityAdsShowClick(placementId: String) {
                    Log.d(TAG, "Ad Clicked: $placementId")
                }

                override fun onUnityAdsShowComplete(
                    placementId: String,
                    state: UnityAds.UnityAdsShowCompletionState
                ) {
                    // The completion state is not checked, so onComplete runs the same way for a
                    // skipped ad and a fully watched one.
                    Log.d(TAG, "Ad Show Complete: $placementId")

                    // The ad has finished so we tell the caller it can continue.
                    onComplete()

                    // After showing an ad, we load the next one so it's ready for the next time.
                    loadInterstitial(placementId)
                }

                override fun onUnityAdsShowFailure(
                    placementId: String,
                    error: UnityAds.UnityAdsShowError,
                    message: String
                ) {
                    Log.e(
                        TAG,
                        "Ad Show Failed: $placementId, $error, $message"
                    )

                    // If something went wrong, we still tell the app to continue so the user isn't stuck.
                    onComplete()

                    // We try to load a new one anyway just in case it was a temporary glitch.
                    loadInterstitial(placementId)
                }
            }
        )
    }
}
