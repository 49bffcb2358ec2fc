package app.foreground

import android.webkit.WebView

/** Calls a function of the ad measurement bridge in a WebView (a.a(webView, name, args)). */
class g_2 {
    fun a(webView: WebView?, name: String, args: Array<Any?>) {
        WebViewScriptExecutor.INSTANCE.callBridgeFunction(webView, name, *args)
    }

    companion object {
        @JvmField
        val a = g_2()
    }
}
