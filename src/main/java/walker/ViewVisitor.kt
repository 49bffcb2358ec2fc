/*
 * Because this is a fun interface, a lambda can serve as the visitor for each view.
 */
package walker

import android.view.View
import app.compat.MultiKindAdapter
import org.json.JSONObject

/** Visits a view of the tree the ad measurement walks. */
fun interface ViewVisitor {
    fun visit(view: View, processor: MultiKindAdapter, data: JSONObject, filterOcclusions: Boolean)
}
