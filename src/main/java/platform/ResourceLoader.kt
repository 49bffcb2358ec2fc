/*
 * Static bridge that lets Java call Entry.load with given Resources; it returns whatever load
 * returns, which may be null.
 */
package platform

import android.content.res.Resources
import semantics.Entry

/** Loads an entry from the app's resources: `load(entry, res)` = entry.load(res). */
object ResourceLoader {
    @JvmStatic
    fun load(entry: Entry, resources: Resources): Any? = entry.load(resources)
}
