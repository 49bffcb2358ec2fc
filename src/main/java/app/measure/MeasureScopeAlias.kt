package app.measure

/** CacheDrawScope: builds a cached draw from the size and layout direction (Modifier.drawWithCache). */
typealias MeasureScope = androidx.compose.ui.draw.CacheDrawScope
