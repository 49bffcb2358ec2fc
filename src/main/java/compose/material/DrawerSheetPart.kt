/*
 * Draws a drawer sheet for Java callers. It unpacks the colours and elevation, then delegates to
 * ModalDrawerSheet on the caller's composer.
 */
package compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * DrawerSheet (internal in Material3): `a(windowInsets, modifier, drawerShape, containerColor,
 * contentColor, tonalElevation, predictiveBackState, content, composer, changed)`, drawn by the
 * public ModalDrawerSheet; the predictive-back state only scales the sheet during a back gesture
 * and has no public entry, so it is not handed on.
 */
object d4 {
    @JvmStatic
    fun a(
        windowInsets: WindowInsets, modifier: Modifier, drawerShape: Shape, containerColor: Long, contentColor: Long,
        tonalElevation: Float, predictiveBackState: Any?, content: Any, composer: Composer, changed: Int,
    ) {
        // The content arrives untyped from Java and becomes the sheet's ColumnScope body.
        val body = runtimelambda.uncheckedCast<@Composable ColumnScope.() -> Unit>(content)
        composer.runComposable {
            // Both colours arrive as packed Color values and are unpacked bit for bit. The
            // elevation is a raw dp number, e.g. 1f becomes 1.dp.
            ModalDrawerSheet(
                modifier = modifier,
                drawerShape = drawerShape,
                drawerContainerColor = unpackColor(containerColor),
                drawerContentColor = unpackColor(contentColor),
                drawerTonalElevation = Dp(tonalElevation),
                windowInsets = windowInsets,
                content = body,
            )
        }
    }
}
