package c3

/** Easing. */
typealias d0_2 = androidx.compose.animation.core.Easing

/** TextFieldValue. */
typealias v_2 = androidx.compose.ui.text.input.TextFieldValue
