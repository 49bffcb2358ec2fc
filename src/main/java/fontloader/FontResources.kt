/*
 * Loads font resources through ResourcesCompat. The cached-only path answers synchronously from
 * the font cache. The other path starts a load whose outcome reaches a FontCallback, which can
 * also report a failure on the main thread.
 */
package fontloader

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/** ResourcesCompat's font callback. */
abstract class FontCallback : ResourcesCompat.FontCallback() {
    /** Reports the failure on the main thread. */
    fun failAsync(reason: Int) {
        // A new main-looper Handler is made on each call, so the failure arrives asynchronously
        // even when failAsync is called on the main thread.
        Handler(Looper.getMainLooper()).post { onFontRetrievalFailed(reason) }
    }
}

object FontResources {
    /**
     * With cachedOnly, the font if it is already loaded (else null); otherwise starts loading it
     * and reports to callback, returning null.
     */
    @JvmStatic
    fun loadFont(
        context: Context,
        id: Int,
        value: TypedValue,
        style: Int,
        callback: FontCallback?,
        fromLayoutInflater: Boolean,
        cachedOnly: Boolean,
    ): Typeface? {
        if (cachedOnly) return ResourcesCompat.getCachedFont(context, id)
        // The uncached path never returns a typeface directly, and without a callback it loads
        // nothing at all.
        if (callback != null) ResourcesCompat.getFont(context, id, callback, null)
        return null
    }
}
