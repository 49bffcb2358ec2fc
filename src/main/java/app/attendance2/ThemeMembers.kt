/*
 * Exposes three theme colours to this package as Long values holding the same 64 bits as each
 * Color's value.
 */
package app.attendance2

import androidx.compose.material3.ColorScheme

// Members of the Material theme values under their short names, declared here so that this
// package's files see them (colours as packed Long values).
internal val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
internal val ColorScheme.a: Long get() = primary.value.toLong()
internal val ColorScheme.b: Long get() = onPrimary.value.toLong()
