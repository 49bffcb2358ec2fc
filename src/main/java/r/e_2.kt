/*
 * Runs animateFloatAsState in a composer the caller supplies, picking either a spring or the given
 * spec from a defaults mask.
 */
package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object e_2 {
    /** animateFloatAsState(target, spec, label = label ?: "FloatAnimation"); default bit 2 = spring(). */
    @JvmStatic
    fun b(target: Float, spec: Any?, label: String?, composer: Composer, changed: Int, default: Int): State<Float> {
        @Suppress("UNCHECKED_CAST")
        val animSpec = if (default and 2 != 0 || spec == null) spring() else spec as AnimationSpec<Float>
        val body: @Composable () -> State<Float> = { animateFloatAsState(target, animSpec, label = label ?: "FloatAnimation") }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> State<Float>)(composer, 0)
    }
}
