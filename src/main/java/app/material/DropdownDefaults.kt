/*
 * Lets callers that hold a composer compose Material3's exposed-dropdown trailing icon by invoking
 * a composable lambda directly.
 */
package app.material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ExposedDropdownMenuDefaults pieces run on a given composer. */
object DropdownDefaults {
    /**
     * Returns the object itself, for callers that expect an INSTANCE accessor.
     */
    val INSTANCE: DropdownDefaults get() = this

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun trailingIcon(expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        // A null modifier becomes the empty Modifier.
        val icon: @Composable () -> Unit = { ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier ?: Modifier) }
        (icon as (Composer, Int) -> Unit)(composer, changed)
    }
}
