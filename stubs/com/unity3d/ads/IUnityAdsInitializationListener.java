// Stand-in of the ads SDK (com.unity3d.ads), which no registry serves here: only the members the app calls.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
