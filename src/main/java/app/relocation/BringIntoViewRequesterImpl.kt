/*
 * Keeps attached requester nodes in an e_2 that starts with room for 16. bringIntoView reads the
 * backing array d up to count f and passes each node, in stored order, to b_2.d with u0(c, 6).
 */
package app.relocation

import androidx.lifecycle.u0
import d1.e_2
import qc.b_2
import androidx.compose.ui.geometry.Rect

class BringIntoViewRequesterImpl {
    val requesters: e_2 = e_2(arrayOfNulls<BringIntoViewRequesterNode>(16))

    suspend fun bringIntoView(c: Rect) {
        val content = requesters.d
        val size = requesters.f
        for (i in 0 until size) {
            b_2.d((content[i] as BringIntoViewRequesterNode), u0(c, 6))
        }
    }
}
