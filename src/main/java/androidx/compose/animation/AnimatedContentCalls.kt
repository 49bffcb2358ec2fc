package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Calls of AnimatedContent with an explicit composer, as the app names them (`a_2.a`, `a_2.c`),
 * handed on to the copy in a_2.kt.
 */
object a_2 {
    /** AnimatedContent over [targetState] drawing the app's insight content; null values take the defaults. */
    @JvmStatic
    fun a(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: (Any?) -> Any?,
        contentAlignment: Alignment?,
        label: String?,
        contentKey: ((Any?) -> Any?)?,
        composer: Composer,
        changed: Int,
    ) = androidx.compose.animation.a(
        targetState, modifier ?: Modifier, transitionSpec, contentAlignment ?: Alignment.TopStart, label,
        contentKey ?: { it }, composer, changed,
    )

    /** `enter togetherWith exit`. */
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = androidx.compose.animation.c(enter, exit)
}
