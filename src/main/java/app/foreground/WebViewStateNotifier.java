/*
 * Callbacks subclass that reports foreground changes to every registered session's web view via
 * the bridge function setState. It also counts the app as foreground while any active session's
 * view has window focus.
 */
package app.foreground;

import android.view.View;
import android.webkit.WebView;

import java.util.Collections;

import publisher.SessionStatePublisher;

import session.MeasurementSession;

public final class WebViewStateNotifier extends ForegroundActivityCallbacks {
    public static final WebViewStateNotifier INSTANCE;

    @Override
    public final void notifyForegroundChanged(final boolean foreground) {
        // Notifications go to every session in sessions, while the focus check below only looks at
        // activeSessions.
        for (Object item : Collections.unmodifiableCollection(SessionRegistry.INSTANCE.sessions)) {
            SessionStatePublisher adSessionStatePublisher = ((MeasurementSession) item).statePublisher;
            // Sessions whose web view reference has been cleared are skipped.
            if (adSessionStatePublisher.webViewRef.get() != null) {
                final String status = foreground ? "foregrounded" : "backgrounded";
                WebView webView = adSessionStatePublisher.getWebView();
                // The status is sent as a quoted string. The session id is formatted by the
                // executor's argument rules.
                WebViewScriptExecutor.INSTANCE.callBridgeFunction(webView, "setState", status, adSessionStatePublisher.sessionId);
            }
        }
    }

    @Override
    public final boolean isViewFocused() {
        for (Object item : Collections.unmodifiableCollection(SessionRegistry.INSTANCE.activeSessions)) {
            // Returns on the first active session whose view is still referenced and has window
            // focus.
            View adView = (View) ((MeasurementSession) item).viewRef.get();
            if (adView != null && adView.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    static {
        INSTANCE = new WebViewStateNotifier();
    }
}
