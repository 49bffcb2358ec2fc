package app.gestures

/** Orientation (Vertical / Horizontal) of scrolling and dragging. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
