package j3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/** Constraints helpers: `f(h, c)` constrainHeight, `g(w, c)` constrainWidth, `i(h, c, v)` offset by h, v. */
object b_2 {
    @JvmStatic fun f(height: Int, constraints: Constraints): Int = constraints.constrainHeight(height)

    @JvmStatic fun g(width: Int, constraints: Constraints): Int = constraints.constrainWidth(width)

    @JvmStatic fun i(horizontal: Int, constraints: Constraints, vertical: Int): Constraints =
        constraints.offset(horizontal, vertical)
}
