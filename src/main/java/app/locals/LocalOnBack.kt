package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Leaves the app when there is nothing left to pop (provided by the nav root around the NavHost). */
val LocalOnBack: ProvidableCompositionLocal<() -> Unit> =
    staticCompositionLocalOf { throw IllegalStateException("No LocalOnBack provided") }
