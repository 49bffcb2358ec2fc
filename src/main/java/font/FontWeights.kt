/*
 * Exposes Compose's bold weight (700) as a static field for Java callers.
 */
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val BOLD: FontWeight = FontWeight.Bold
}
