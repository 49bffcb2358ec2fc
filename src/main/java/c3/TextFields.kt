package c3

/** TextFieldValue. */
typealias v_2 = androidx.compose.ui.text.input.TextFieldValue
