/*
 * Gives Modifier and Alignment short names and exposes the empty Modifier and every Alignment
 * constant as static fields.
 */
package n1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier (short name); `g(other)` = then. */
typealias s_2 = Modifier

/**
 * Chaining onto the empty Modifier returns the other modifier unchanged, so p_2.a.g(x) is just x.
 */
fun Modifier.g(other: Modifier): Modifier = then(other)

/** Alignment. */
typealias e_2 = Alignment

/** Modifier.Companion: `a` is the empty modifier. */
object p_2 {
    @JvmField val a: Modifier = Modifier
}

/** Alignment.Companion, fields in declaration order. */
object c_2 {
    /**
     * d to l run row by row from top to bottom and from start to end; m to o are vertical only and
     * p to r are horizontal only, for Row and Column.
     */
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.TopCenter
    @JvmField val f: Alignment = Alignment.TopEnd
    @JvmField val g: Alignment = Alignment.CenterStart
    @JvmField val h: Alignment = Alignment.Center
    @JvmField val i: Alignment = Alignment.CenterEnd
    @JvmField val j: Alignment = Alignment.BottomStart
    @JvmField val k: Alignment = Alignment.BottomCenter
    @JvmField val l: Alignment = Alignment.BottomEnd
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Vertical = Alignment.Bottom
    @JvmField val p: Alignment.Horizontal = Alignment.Start
    @JvmField val q: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val r: Alignment.Horizontal = Alignment.End
}
