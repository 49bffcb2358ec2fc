/*
 * Holds two theme values as JVM static fields for Java-style callers: the colour scheme
 * composition local and the small icon button's icon size as a plain Float.
 */
package app.ui2

import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ColorScheme

/** LocalColorScheme: the colour scheme of the current MaterialTheme (see compose.material.p0_2). */
object ColorSchemeLocals {
    @JvmField
    val localColorScheme: androidx.compose.runtime.CompositionLocal<ColorScheme> = compose.material.p0_2.a
}

/** The icon size of a small icon button, in dp (IconButtonDefaults.smallIconSize, 24). */
object IconDefaults {
    @JvmField
    val size: Float = IconButtonDefaults.smallIconSize.value
}
