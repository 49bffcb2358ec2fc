/*
 * Activity lifecycle listener that tracks whether the app is in the foreground. A start marks it
 * foreground. A stop recomputes the state from this process's importance or the isViewFocused
 * hook. Changes are always recorded, but they are reported only while trackingEnabled is set:
 * first through the overridable notifyForegroundChanged, then to the optional listener.
 */
package app.foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public boolean trackingEnabled;
    public boolean isForeground;

    public ForegroundListener listener;

    /**
     * No-op here so that subclasses can react to changes. It runs before the listener is told.
     */
    public void notifyForegroundChanged(boolean foreground) {}

    /**
     * Checked after a stop. Returning true keeps the state at foreground even when the process
     * importance says otherwise.
     */
    public boolean isViewFocused() {
        return false;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        // isForeground is updated even while tracking is off, so turning tracking on later does
        // not replay earlier changes.
        if (!isForeground) {
            isForeground = true;
            if (trackingEnabled) {
                notifyForegroundChanged(true);
                if (listener != null) {
                    listener.setForeground(true);
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
    }

    @Override
    public final void onActivityPaused(final Activity activity) {

    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        // getMyMemoryState fills in this process's importance. If another activity still keeps the
        // process at foreground importance, a stop does not report backgrounding.
        boolean foreground = appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || isViewFocused();
        // Reports only real changes, so repeated stops while already in the background send
        // nothing.
        if (this.isForeground != foreground) {
            this.isForeground = foreground;
            if (trackingEnabled) {
                notifyForegroundChanged(foreground);
                if (listener != null) {
                    listener.setForeground(foreground);
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }
}
