/*
 * Builds a FontResolver whose loader returns each Font itself as its typeface and resolves a
 * family that lists an italic font before a normal one. SwitchLambda of kind 2 is invoked for
 * style 0 and style 1, and the TypefaceResult's value must be the very Font of the matching style.
 */
package app.lambda

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.cache.TypefaceLoadCache
import app.font.FontListAdapter
import app.font.FontLoader
import app.font.FontResolver
import app.font.PlatformResolver
import app.font.TypefaceRequest
import app.font.TypefaceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val normal = Font(1, FontWeight.Normal, FontStyle.Normal)
    /**
     * Both fonts share a weight, so only the style can separate them.
     */
    private val italic = Font(2, FontWeight.Normal, FontStyle.Italic)

    /** Kind 2 picks, of fonts of the requested weight, the one of the requested style. */
    private fun resolve(style: Int): Any? {
        val loader = object : FontLoader {
            // Returning the Font itself lets the result be compared by identity with the fonts
            // above.
            override fun load(font: Font): Any? = font
            override suspend fun awaitLoad(font: Font): Any? = font
        }
        val resolver = FontResolver(FontListAdapter(TypefaceLoadCache(), CoroutineScope(Dispatchers.Unconfined)), loader, { null }, PlatformResolver(Any()))
        // The italic font is listed first, so a normal-style match cannot come from simply taking
        // the first entry.
        val request = TypefaceRequest(FontFamily(italic, normal), FontWeight.Normal, style, 0)
        return (SwitchLambda(2, resolver, request).invoke({ _: Any? -> Unit }) as TypefaceResult).value
    }

    @Test
    fun fontStyleIsMatched() {
        // Style 0 is FontStyle.Normal's value and style 1 is Italic's.
        assertSame(normal, resolve(0))
        assertSame(italic, resolve(1))
    }
}
