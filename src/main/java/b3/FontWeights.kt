package b3

/** FontWeight; the named weights (`h` Normal ... `m` Black) are extensions in the callers' packages. */
typealias t_2 = androidx.compose.ui.text.font.FontWeight
