/*
 * Resolves typefaces, either as a fixed result or as one that an async load fills in later, and
 * creates platform typefaces at a weight and style. AsyncTypefaceResult tries its pending fonts in
 * order through the FontLoader. It stores the first one that loads in the shared TypefaceLoadCache
 * under its lock and publishes it as observable state. It then marks itself done and reports a
 * cacheable ImmutableResult. AsyncResult reads that state, so it is cacheable only after load has
 * finished.
 */
package app.font

import android.graphics.Typeface
import android.os.Build
import androidx.collection.LruCache
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import app.cache.TypefaceLoadCache
import kotlinx.coroutines.CoroutineScope

/** A typeface lookup; fontStyle 0 normal, 1 italic; synthesis bit 1 weight, bit 2 style. */
data class TypefaceRequest(val fontFamily: FontFamily?, val fontWeight: FontWeight, val fontStyle: Int, val synthesis: Int)

interface TypefaceResult {
    val value: Any?
    fun isCacheable(): Boolean
}

class ImmutableResult(override val value: Any?, private val cacheable: Boolean) : TypefaceResult {
    override fun isCacheable() = cacheable
}

/**
 * Reads the async result live: its value changes when a font loads, and isCacheable turns true
 * only after load returns.
 */
class AsyncResult(private val current: AsyncTypefaceResult) : TypefaceResult {
    override val value: Any? get() = current.value
    override fun isCacheable() = current.done
}

data class CacheKey(val font: Font)

class CacheEntry(val value: Any?)

/** Loads a font now (blocking) or suspending. */
interface FontLoader {
    fun load(font: Font): Any?
    suspend fun awaitLoad(font: Font): Any?
}

class FontListAdapter(val cache: TypefaceLoadCache, val scope: CoroutineScope)

class PlatformResolver(val typefaces: Any)

class FontResolver(
    val fontListAdapter: FontListAdapter, val fontLoader: FontLoader,
    val fallbackTypeface: (TypefaceRequest) -> Any?, val platformResolver: PlatformResolver,
)

/** Loads the pending fonts in order; the first that loads becomes the value, then the result is reported. */
class AsyncTypefaceResult(
    private val pending: List<*>, initial: Any?, private val request: TypefaceRequest, private val cache: TypefaceLoadCache,
    private val onAsyncCompletion: Function1<*, *>, private val fontLoader: FontLoader,
) {
    var value by mutableStateOf(initial)
    var done = false

    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        for (font in pending) {
            // A font whose load throws or gives null is skipped in favour of the next one.
            val typeface = runCatching { fontLoader.awaitLoad(font as Font) }.getOrNull() ?: continue
            // Keyed by the font that loaded; held under cache.lock because the LRU cache is
            // shared.
            synchronized(cache.lock) { (cache.resultCache as LruCache<Any, Any>).put(CacheKey(font as Font), CacheEntry(typeface)) }
            value = typeface
            break
        }
        // Also reached when every font fails; the initial value is then reported.
        done = true
        (onAsyncCompletion as (Any?) -> Any?)(ImmutableResult(value, true))
    }
}

/** Platform typefaces: the default family or a generic named one, at a weight and style. */
class PlatformTypefaces {
    fun createDefault(style: Int, weight: FontWeight): Typeface = create(Typeface.DEFAULT, weight, style)

    fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface =
        create(Typeface.create(family.name, Typeface.NORMAL), weight, style)

    /**
     * From API 28 the exact numeric weight is used. Below that, weight only maps to bold, from
     * W600 up. For example, W500 italic below 28 gives ITALIC alone.
     */
    private fun create(base: Typeface, weight: FontWeight, style: Int): Typeface =
        if (Build.VERSION.SDK_INT >= 28) Typeface.create(base, weight.weight, style == 1)
        else Typeface.create(base, (if (weight >= FontWeight.W600) Typeface.BOLD else 0) or (if (style == 1) Typeface.ITALIC else 0))
}
