/*
 * Holds the single content lambda of the insight AnimatedContent. Each animated state is cast to
 * AttendanceInsight before InsightRow draws it, so any other value throws ClassCastException.
 */
package app.attendance2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.InsightRow

/** Content of the "insight_animation" AnimatedContent: `e` draws one insight (icon and message). */
object m_2 {
    @JvmField
    val e: ComposableLambda = composableLambdaInstance(-1870411042, false) { _: Any?, state: Any?, composer: Composer, _: Int ->
        val content: @Composable () -> Unit = { InsightRow(state as AttendanceInsight) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
