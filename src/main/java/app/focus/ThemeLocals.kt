package app.focus

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

// The pieces of the computed theme local (ComposableLambda(3)): optional theme colours and what is
// built from them with the context and the current density.

/** Theme colours provided to a subtree. */
class ThemeData(val primary: Color, val secondary: Color)

object ThemeKeys {
    /** The theme colours, or null where none are provided. */
    @JvmField
    val themeData: ProvidableCompositionLocal<ThemeData?> = staticCompositionLocalOf { null }
}

/** The theme colours bound to a context and the density ([theme]) they are used with. */
class ThemeHolder(val context: Context, val theme: Any, val primary: Color, val secondary: Color)

object DefaultValues {
    /** No theme colours: the value a subtree sees when none are provided. */
    @JvmField
    val value: ThemeData? = null
}

/** The key of a lazy-list item that has no key of its own: its index. */
data class IndexKey(val index: Int)

/** The platform composition locals under the name the app code reads them from (a = LocalConfiguration, b = LocalContext). */
object PlatformLocals {
    @JvmField
    val a: ProvidableCompositionLocal<android.content.res.Configuration> = androidx.compose.ui.platform.LocalConfiguration

    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
