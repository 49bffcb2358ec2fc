package app.ui.chart

import androidx.compose.ui.Modifier

// Members of Compose layout / animation / navigation types under their compiled names, declared here
// so that this package's files see them. Generated for G0b; see /work/plan/notes/G0b.md.
internal fun Modifier.g(other: Modifier): Modifier = then(other)
