package androidx.datastore.preferences

/** The bounds of a child to bring into view, in its own coordinates (null: nothing to show). */
typealias BoundsProvider = () -> androidx.compose.ui.geometry.Rect?
