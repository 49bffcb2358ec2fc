/*
 * Thin static wrappers over Android window-inset and SDK-extension APIs, each forwarding its
 * arguments unchanged to one platform call.
 */
package com.unity3d.ads.core.data.datasource;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class a_2 {
    /**
     * Reads the SDK extension version for API level 30.
     */
    public static int b() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation.Bounds h(Insets bounds, Insets insets) {
        return new WindowInsetsAnimation.Bounds(bounds, insets);
    }

    public static WindowInsetsAnimation i(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void l() {
    }

    public static void n(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void p(WindowInsetsController windowInsetsController, int appearance) {
        // Mask 8 is the platform's light-status-bars bit, so only that flag changes: passing 8
        // turns it on and 0 turns it off.
        windowInsetsController.setSystemBarsAppearance(appearance, 8);
    }
}
