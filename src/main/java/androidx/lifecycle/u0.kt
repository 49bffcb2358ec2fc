/*
 * Supplies the same fixed rectangle, or null, each time bounds are asked for.
 */
package androidx.lifecycle

import androidx.compose.ui.geometry.Rect

/** A bounds provider of bringIntoView: kind 6 gives the fixed [rect]. */
class u0(private val rect: Rect?, private val kind: Int) : () -> Rect? {
    override fun invoke(): Rect? = rect
}
