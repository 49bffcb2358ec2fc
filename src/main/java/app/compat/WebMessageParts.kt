/*
 * Gathers small bridges to library internals: the WebView reply-proxy peer, WebView feature
 * checks, a reflective read of SwipeDismissBehavior, a ktor content-type match and the opening of
 * a writable database.
 */
package app.compat

import androidx.webkit.WebViewFeature
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import com.google.android.material.behavior.SwipeDismissBehavior
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/** Makes the reply proxy's peer once. */
class ReplyPeerFactory(private val proxy: JsReplyProxyBoundaryInterface) : Callable<Any> {
    /**
     * Each call builds a new wrapper around the same boundary proxy.
     */
    override fun call(): Any = JavaScriptReplyProxyImpl(proxy)
}

/** A WebView feature, by its androidx.webkit name. */
class WebViewFeatureFlag(val name: String) {
    /**
     * Asks the installed WebView, so the answer can differ from one device to another.
     */
    fun isEnabled(): Boolean = WebViewFeature.isFeatureSupported(name)
}

object WebViewFeatures {
    val messagePayload = WebViewFeatureFlag(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER)
}

/** SwipeDismissBehavior's swipe direction (a package-private field). */
internal val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").let {
        // Needed because the field is not public; without it, getInt throws
        // IllegalAccessException.
        it.isAccessible = true
        it.getInt(this)
    }

/** ktor's ContentType.match under the name the content-type filter calls. */
internal fun io.ktor.http.ContentType.matches(pattern: io.ktor.http.ContentType): Boolean = match(pattern)

/**
 * Opens the database for writing and creates it on first use.
 */
internal fun androidx.sqlite.db.SupportSQLiteOpenHelper.openWritable(): androidx.sqlite.db.SupportSQLiteDatabase = writableDatabase
