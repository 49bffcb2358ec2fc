/*
 * Static entry points: a nullable wrapper of any serializer, and the root screen's composable
 * content.
 */
package app.misc

import androidx.compose.runtime.Composer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Merged helpers: the nullable form of a serializer, and the app's root screen content
 * (FontAnimationDefaults.Content, which app.ui.chart.ComposableLambda 19 restarts the same way).
 */
object MiscHelpers {
    /**
     * The unchecked cast lets nullable, which needs a non-null type argument, apply to a
     * star-projected serializer.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun nullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

    @JvmStatic
    fun screenContent(changed: Int, composer: Composer) = app.models.FontAnimationDefaults.Content(changed, composer)
}
