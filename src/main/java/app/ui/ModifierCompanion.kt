package app.ui

/** The empty Modifier (Modifier.Companion), the same as [EmptyModifier]. */
typealias ModifierCompanion = EmptyModifier
