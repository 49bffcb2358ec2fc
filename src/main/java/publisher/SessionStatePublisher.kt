/*
 * Keeps only a weak link to the WebView, so getWebView returns null once the WebView is collected;
 * lastActivity starts as null.
 */
package publisher

import android.webkit.WebView
import java.lang.ref.WeakReference
import java.util.Date

/** Publishes a measurement session's state to the session's WebView. */
class SessionStatePublisher(webView: WebView?, @JvmField val sessionId: String) {
    @JvmField
    val webViewRef: WeakReference<WebView?> = WeakReference(webView)

    var lastActivity: Date? = null

    fun getWebView(): WebView? = webViewRef.get()
}
