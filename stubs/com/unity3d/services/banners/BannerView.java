// Stand-in of the ads SDK (com.unity3d.services.banners), which no registry serves here: only the members the app calls.
// It loads no ads: the view stays empty, load() logs that no banner is available, destroy() detaches it.
package com.unity3d.services.banners;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() {
        return placementId;
    }

    public UnityBannerSize getSize() {
        return size;
    }

    public void load() {
        Log.e("UnityAds", "Banner not loaded: " + placementId + ", Unity Ads not available (SDK stand-in)");
    }

    public void destroy() {
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
