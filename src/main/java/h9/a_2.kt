package h9

import android.webkit.WebView
import java.lang.ref.WeakReference

/** An ad session's state publisher: its WebView (e()) and session id (a_3). */
class a_2(webView: WebView?, @JvmField val a_3: String) {
    private val webViewRef = WeakReference(webView)

    fun e(): WebView? = webViewRef.get()
}
