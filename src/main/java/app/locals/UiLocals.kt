/*
 * Exposes Compose UI locals as static fields for Java callers.
 */
package app.locals

import androidx.compose.ui.platform.LocalDensity

/** Compose UI composition locals read through composer.consume. */
object UiLocals {
    @JvmField
    val density = LocalDensity
}
