/*
 * As a JvmField, Java code reads this as a static field.
 */
package x0

/** a = Material3 TextFieldDefaults (read by the text field container). */
object n4_2 {
    @JvmField
    val a = androidx.compose.material3.TextFieldDefaults
}
