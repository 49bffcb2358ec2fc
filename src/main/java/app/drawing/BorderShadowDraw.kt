package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.dp

/**
 * Draws a circle in [shadowColor] filling the draw area, covers its left half with [fillColor]
 * and, if [withBorder] is set, outlines the circle.
 */
internal class BorderShadowDraw(
    private val shadowColor: Color,
    private val fillColor: Color,
    private val withBorder: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The radius is half the shorter side, so the circle fits the area. For example, 100×60 px
        // gives a radius of 30 centred at (50, 30).
        val radius = drawScope.size.minDimension / 2f
        val circleCenter = Offset(drawScope.size.width / 2f, drawScope.size.height / 2f)
        drawScope.drawCircle(
            color = shadowColor,
            radius = radius,
            center = circleCenter
        )

        // Left half of the circle: arc from the bottom through the left to the top, closed via the center
        val leftX = circleCenter.x - radius
        val topY = circleCenter.y - radius
        val rightX = circleCenter.x + radius
        val bottomY = circleCenter.y + radius
        val halfCircle = Path().apply {
            // Angles run clockwise from the positive x axis because y grows downward. So 90° is
            // the bottom point, and a 180° sweep passes the left edge to reach the top.
            addArc(Rect(leftX, topY, rightX, bottomY), 90f, 180f)
            lineTo(circleCenter.x, circleCenter.y)
            close()
        }

        // Only the left half receives fillColor. The right half keeps the shadowColor circle drawn
        // underneath.
        drawScope.clipPath(halfCircle) {
            drawCircle(
                color = fillColor,
                radius = radius,
                center = circleCenter
            )
        }

        // Drawn last so it lies over both halves. The stroke is centred on the radius, so half its
        // width lies beyond the circle's edge.
        if (withBorder) {
            drawScope.drawCircle(
                color = Color.LightGray,
                radius = radius,
                center = circleCenter,
                style = Stroke(
                    width = with(drawScope) { 2.dp.toPx() }
                )
            )
        }
    }
}
