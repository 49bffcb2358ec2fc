package app.ui.chart

import androidx.compose.ui.Modifier

// Members of Compose layout / animation / navigation types under their short names, declared here
// so that this package's files see them.
internal fun Modifier.g(other: Modifier): Modifier = then(other)
