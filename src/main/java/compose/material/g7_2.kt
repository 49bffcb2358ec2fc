package compose.material

/** The software keyboard controller (`a()` hides it, see app.platform). */
typealias g7_2 = androidx.compose.ui.platform.SoftwareKeyboardController
