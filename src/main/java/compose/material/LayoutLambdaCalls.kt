/*
 * Every call casts its Any argument back to Constraints, so any other type throws
 * ClassCastException. constrainWidth and constrainHeight clamp into the bounds, e.g. width 150
 * within 0..100 gives 100.
 */
package compose.material

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Constraints calls for the Java layout lambdas: Constraints is a value class whose members Java
 * cannot name, so it travels boxed and these hand on to its real members.
 */
object LayoutLambdaCalls {
    /** constraints.constrainWidth(width). */
    @JvmStatic fun constrainWidth(width: Int, constraints: Any): Int = (constraints as Constraints).constrainWidth(width)

    /** constraints.constrainHeight(height). */
    @JvmStatic fun constrainHeight(height: Int, constraints: Any): Int = (constraints as Constraints).constrainHeight(height)

    /**
     * minWidth and maxWidth read the bounds directly; maxWidth is Constraints.Infinity when the
     * width is unbounded.
     */
    @JvmStatic fun minWidth(constraints: Any): Int = (constraints as Constraints).minWidth

    @JvmStatic fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth

    /**
     * constraints.copy(minWidth, maxWidth, minHeight, maxHeight); a set bit in [default] (bit 0
     * minWidth .. bit 3 maxHeight) keeps that bound of the given constraints.
     */
    @JvmStatic
    fun copy(constraints: Any, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, default: Int): Any {
        val base = constraints as Constraints
        // Each set bit picks the base bound over the argument. For example, default = 5 (bits 0
        // and 2) keeps the base minWidth and minHeight and takes the passed maxWidth and
        // maxHeight. default = 15 returns bounds equal to the original.
        return base.copy(
            minWidth = if (default and 1 != 0) base.minWidth else minWidth,
            maxWidth = if (default and 2 != 0) base.maxWidth else maxWidth,
            minHeight = if (default and 4 != 0) base.minHeight else minHeight,
            maxHeight = if (default and 8 != 0) base.maxHeight else maxHeight,
        )
    }

    /** measurable.measure(constraints). */
    @JvmStatic fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)
}
