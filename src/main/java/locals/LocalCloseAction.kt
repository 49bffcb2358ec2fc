package locals

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Closes the screen that hosts a subject dialog (the navigation destination provides it, e.g.
 * popBackStack); without a provider closing does nothing.
 */
val LocalCloseAction = staticCompositionLocalOf<() -> Unit> { {} }
