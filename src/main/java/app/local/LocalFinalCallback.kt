package app.local

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Called after the target-percentage sheet saved and hid (the hosting destination provides it to
 * close the sheet); without a provider nothing more happens.
 */
val LocalFinalCallback = staticCompositionLocalOf<() -> Unit> { {} }
