/*
 * Names two fixed alignments and exposes Composer.materialize, which expands a Modifier's composed
 * elements using the given composer's current locals.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Alignments {
    val topStart: Alignment = Alignment.TopStart
    val CENTER: Alignment = Alignment.Center
}

object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
