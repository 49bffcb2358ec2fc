package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Compiled-form calls of AnimatedContent as the app names them (`a_2.a`, `a_2.c`), handed on to
 * the real compose-animation API.
 */
object a_2 {
    /**
     * AnimatedContent over [targetState] drawing the app's insight content (app.attendance2.m_2.e);
     * null modifier / alignment / content key take AnimatedContent's defaults.
     */
    @Suppress("UNCHECKED_CAST")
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
    ) {
        val body: @Composable () -> Unit = {
            AnimatedContent(
                targetState = targetState,
                modifier = modifier ?: Modifier,
                transitionSpec = { transitionSpec(this) as ContentTransform },
                contentAlignment = contentAlignment ?: Alignment.TopStart,
                label = label ?: "AnimatedContent",
                contentKey = contentKey ?: { it },
            ) { state ->
                runtimelambda.uncheckedCast<(Any?, Any?, Composer, Int) -> Any?>(app.attendance2.m_2.e)(this, state, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** `enter togetherWith exit`: both at once, with the default SizeTransform. */
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
