package v

/** Orientation. */
typealias o1_2 = androidx.compose.foundation.gestures.Orientation
