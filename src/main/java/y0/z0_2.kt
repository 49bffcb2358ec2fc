/*
 * Reads the focused container color and returns its raw packed bits as a Long.
 */
package y0

import androidx.compose.material3.TextFieldColors

/** z0_2.d(colors) = the field's container colour (packed), as its container is drawn. */
object z0_2 {
    @JvmStatic
    fun d(colors: TextFieldColors): Long = colors.focusedContainerColor.value.toLong()
}
