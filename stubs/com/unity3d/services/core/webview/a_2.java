/*
 * Stand-in for a class of the Unity Ads SDK (com.unity3d.*), which no registry here serves:
 * the WebView bridge's web-message listener (kind a: 0 = invocation, else callback) and its handler.
 * Only the members the app's files call.
 */
package com.unity3d.services.core.webview;

import android.net.Uri;
import android.webkit.WebView;

public final class a_2 {
    public final int a;
    public final Handler b;

    public a_2(int a, Handler b) {
        this.a = a;
        this.b = b;
    }

    /** Receives the web messages the ads WebView posts. */
    public interface Handler {
        void onHandleInvocation(WebView webView, webmessage.PortMessage message, Uri sourceOrigin, boolean isMainFrame, androidx.webkit.JavaScriptReplyProxy replyProxy);

        void onHandleCallback(WebView webView, webmessage.PortMessage message, Uri sourceOrigin, boolean isMainFrame, androidx.webkit.JavaScriptReplyProxy replyProxy);
    }
}
