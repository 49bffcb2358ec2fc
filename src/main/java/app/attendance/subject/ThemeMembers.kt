/*
 * Exposes theme colours as Long values and the title style. toLong on a Color's ULong value keeps
 * the same 64 bits, so the Long maps back to the same Color.
 */
package app.attendance.subject

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// Members of the Material theme values under their short names, declared here so that this
// package's files see them (colours as packed Long values).
internal val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
internal val ColorScheme.q_3: Long get() = onSurface.value.toLong()
internal val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
internal val Typography.g: TextStyle get() = titleLarge
