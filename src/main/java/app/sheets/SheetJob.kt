package app.sheets

/** A launch block on a bottom sheet (kind 1 hides it). */
typealias SheetJob = app.material.SheetStateJob
