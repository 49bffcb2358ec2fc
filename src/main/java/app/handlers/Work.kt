package app.handlers

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A draw block handed to a cached draw: kind 20 (the only kind built, by app.focus.LambdaDispatcher
 * kind 27) runs [block] on the DrawScope behind the content.
 */
class Work(@JvmField val block: Function1<Any?, Any?>, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        block(scope)
    }
}
