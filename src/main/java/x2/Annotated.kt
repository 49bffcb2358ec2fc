package x2

/** AnnotatedString; `e` = text (extension in app.net). */
typealias f_2 = androidx.compose.ui.text.AnnotatedString
