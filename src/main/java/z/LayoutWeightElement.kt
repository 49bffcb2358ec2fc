package z

import androidx.compose.ui.Modifier

/**
 * foundation's (internal) LayoutWeightElement(weight, fill) as a Modifier: the child takes [weight]
 * of the Row's / Column's remaining space (filling it when [fill]).
 */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = u_2.weight(weight, fill)
