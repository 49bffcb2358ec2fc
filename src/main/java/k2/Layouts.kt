package k2

// Layout types under their short names; members (y = measure, d/e = width/height, k = layout,
// j0 = roundToPx, ...) are extensions in the callers' packages (LayoutMembers.kt).
typealias m0_2 = androidx.compose.ui.layout.Measurable
typealias p0_2 = androidx.compose.ui.layout.MeasureScope
