package h8

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.compose.ui.unit.sp

/** Merged helpers: `E(n)` = n.sp and `D(d)` = d.sp as packed TextUnit values; `A(dest)` = NavDestination.hierarchy. */
object c_2 {
    /** The first status kind's row. */
    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier, status: ec.k_2, shape: androidx.compose.ui.graphics.Shape?, color: Any?, contentColor: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        ec.renderStatus(modifier, status, shape, composer)

    @JvmStatic fun E(value: Int): Long = compose.material.packTextUnit(value.sp)

    @JvmStatic fun D(value: Double): Long = compose.material.packTextUnit(value.sp)

    /** Starts an operation: runs the given starter. */
    @JvmStatic fun z(start: () -> Any?) { start() }

    @JvmStatic fun A(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /** The nullable form of a serializer. */
    @JvmStatic fun B(serializer: kotlinx.serialization.KSerializer<*>): kotlinx.serialization.KSerializer<Any?> = gg.nullableOf(serializer)
}
