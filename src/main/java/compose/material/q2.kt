package compose.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** Kind 1: animates the sheet's back-gesture progress [animatable] back to 0. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun q2(kind: Int, animatable: Animatable<*, *>, completion: Any?): suspend CoroutineScope.() -> Unit =
    { (animatable as Animatable<Float, AnimationVector1D>).animateTo(0f) }
