/*
 * Looks up strings and icons for composables, and writes values into a saved-state Bundle.
 */
package app.common

import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Merged helpers: stringResource on a composer, the icon of a present mark, the cached Rounded.Edit
 * vector, and the saved-state writes of NavController.saveState.
 */
object ResourceHelpers {
    /**
     * Null until something assigns the built vector.
     */
    @JvmField
    var editIcon: ImageVector? = null

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = qd.d_2.N(id, composer)

    /** Icons.Rounded.Check, shown with the Present label. */
    @JvmStatic
    fun presentIcon(): ImageVector = Icons.Rounded.Check

    /**
     * A null value is stored as null, and any existing entry under key is replaced.
     */
    @JvmStatic
    fun putString(key: String, value: String?, state: Bundle) = state.putString(key, value)

    @JvmStatic
    fun putSavedState(state: Bundle, key: String, value: Bundle?) = state.putBundle(key, value)

    /**
     * The values are copied into a new ArrayList because the Bundle takes one, so later changes to
     * values do not reach the state.
     */
    @JvmStatic
    fun putStringList(state: Bundle, key: String, values: List<String>) = state.putStringArrayList(key, ArrayList(values))
}
