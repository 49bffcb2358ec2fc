/*
 * Carries top app bar container colours as packed Longs and turns one back into a Color when a
 * caller needs it as an object.
 */
package compose.material

import androidx.compose.ui.graphics.Color

/** TopAppBar colours as the container-colour lambda reads them (packed): `a` container, `b` scrolled container. */
class h7_2(@JvmField val a: Long, @JvmField val b: Long) {
    companion object {
        /** The packed colour as a (boxed) Color value. */
        @JvmStatic
        fun boxed(packed: Long): Any = Color(packed.toULong())
    }
}

/** Holder of a TopAppBar's colours (`n`). */
class n7_2(@JvmField val n: h7_2)
