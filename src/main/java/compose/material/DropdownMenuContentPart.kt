/*
 * Renders a dropdown menu's animated body for Java callers. The caller owns the expanded
 * transition state, the transform origin and the scroll state; this function only reads them.
 * Colours arrive packed, and elevations arrive as raw dp numbers that are wrapped in Dp unchanged.
 */
package compose.material

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * DropdownMenuContent (internal in Material3): `a(modifier, expandedState, transformOriginState,
 * scrollState, shape, containerColor, tonalElevation, shadowElevation, content, composer, changed)`:
 * the menu's Surface and its scrolling Column (8 dp vertical padding, as wide as the widest item),
 * shown through the public AnimatedVisibility on the expanded state, scaling from 0.8 about the
 * transform origin and fading, as the menu opens and closes.
 */
object w2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier, expandedState: MutableTransitionState<Boolean>, transformOriginState: MutableState<TransformOrigin>,
        scrollState: ScrollState, shape: Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int,
    ) {
        val body = runtimelambda.uncheckedCast<@Composable ColumnScope.() -> Unit>(content)
        composer.runComposable {
            // Reading the origin during composition subscribes to it, so a new origin triggers
            // recomposition and the next enter or exit animation scales about that point.
            val origin = transformOriginState.value
            // The caller drives the animation through expandedState.targetState. When it turns
            // false, the exit animation plays before the content leaves the composition.
            AnimatedVisibility(
                visibleState = expandedState,
                modifier = modifier,
                enter = scaleIn(initialScale = 0.8f, transformOrigin = origin) + fadeIn(),
                exit = scaleOut(targetScale = 0.8f, transformOrigin = origin) + fadeOut(),
            ) {
                // Tonal elevation tints the surface colour, while shadow elevation draws the
                // shadow; both floats become Dp directly, e.g. 3f as 3.dp.
                Surface(
                    shape = shape,
                    color = unpackColor(containerColor),
                    tonalElevation = Dp(tonalElevation),
                    shadowElevation = Dp(shadowElevation),
                ) {
                    // Modifier order matters here. The padding sits outside the scroll, so it
                    // stays fixed while items move. IntrinsicSize.Max makes the column take the
                    // widest item's natural width rather than all the available width.
                    Column(
                        modifier = Modifier.padding(vertical = 8.dp).width(IntrinsicSize.Max).verticalScroll(scrollState),
                        content = body,
                    )
                }
            }
        }
    }
}
