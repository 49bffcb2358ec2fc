/*
 * Resolves colour state lists from styled attributes, and holds a main-thread field and a value
 * holder.
 */
package support

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.content.res.AppCompatResources

object CompatUtils {
    /** The main thread, cached on first use. */
    @JvmField
    var mainThread: Thread? = null

    /** The colour state list at index of the attributes (a resource reference is resolved). */
    @JvmStatic
    fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
        if (attributes.hasValue(index)) {
            val id = attributes.getResourceId(index, 0)
            // A resource reference goes through AppCompatResources. A literal colour gives id 0
            // and falls to the TypedArray read below, which also covers a null load.
            if (id != 0) AppCompatResources.getColorStateList(context, id)?.let { return it }
        }
        // Null when the attribute has no value.
        return attributes.getColorStateList(index)
    }
}

/** Holds a value (the owner of a font load). */
class StateHolder(@JvmField var value: Any?)
