/*
 * Builds JavaScript calls to functions on an omidBridge object and runs them in a WebView. The
 * call is posted to the view's handler when invoked from another thread.
 */
package app.foreground;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class WebViewScriptExecutor {
    
    public static final WebViewScriptExecutor INSTANCE;

    public static void evaluateScript(WebView webView, String script) {
        // A null view or an empty script does nothing.
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException ex) {
                webView.loadUrl("javascript: " + script);
            }
        }
    }

    /**
     * Arguments are written in order. Null becomes null, non-strings use toString, strings
     * starting with { go in unquoted, and other strings are wrapped in double quotes. For example,
     * "setState", "foregrounded", 5 builds
     * if(window.omidBridge!==undefined){omidBridge.setState("foregrounded",5)}.
     */
    public final void callBridgeFunction(WebView webView, String functionName, Object... args) {
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append("if(window.omidBridge!==undefined){omidBridge.")
                    .append(functionName)
                    .append("(");
            if (args.length > 0) {
                for (Object arg : args) {
                    if (arg == null) {
                        builder.append("null");
                    } else if (!(arg instanceof String)) {
                        builder.append(arg);
                    } else {
                        String text = arg.toString();
                        // JSON objects are passed as they are, other strings are quoted
                        if (!text.startsWith("{")) {
                            builder.append('"').append(text).append('"');
                        } else {
                            builder.append(text);
                        }
                    }

                    builder.append(",");
                }

                // Drops the trailing comma. With no arguments nothing is appended, so the result
                // is name().
                builder.setLength(builder.length() - 1);
            }
            String script = builder.append(")}").toString();
            Handler handler = webView.getHandler();
            // The script is posted when the caller is not on the WebView's looper. Without a
            // handler it runs on the current thread.
            if ((handler != null) && (Looper.myLooper() != handler.getLooper())) {
                handler.post(() -> evaluateScript(webView, script));
            } else {
                evaluateScript(webView, script);
            }
        }
    }

    static {
        WebViewScriptExecutor executor = new WebViewScriptExecutor();
        INSTANCE = executor;
    }
}
