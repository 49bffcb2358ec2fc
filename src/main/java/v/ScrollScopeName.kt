package v

typealias u1_2 = androidx.compose.foundation.gestures.ScrollScope
