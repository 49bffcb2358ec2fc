/*
 * Keeps a global layout listener on a view's tree only while the view is attached. It re-adds the
 * listener on each attach and drops it on detach, so the callback follows the view across window
 * changes.
 */
package app.material

import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls [onLayout] on every global layout of [view]'s window (for example when the soft keyboard
 * shows or hides), listening only while the view is attached. Made inside a DisposableEffect
 * (app.focus.LambdaDispatcher kind 20); [dispose] removes both listeners.
 */
class ViewEffect(private val view: View, private val onLayout: () -> Unit) :
    View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Guards against adding the layout listener twice or removing one that was never added.
     */
    private var listening = false

    init {
        view.addOnAttachStateChangeListener(this)
        startListening()
    }

    override fun onViewAttachedToWindow(v: View) = startListening()

    override fun onViewDetachedFromWindow(v: View) = stopListening()

    override fun onGlobalLayout() = onLayout()

    fun dispose() {
        stopListening()
        view.removeOnAttachStateChangeListener(this)
    }

    private fun startListening() {
        // A detached view waits for onViewAttachedToWindow to register.
        if (listening || !view.isAttachedToWindow) return
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        listening = true
    }

    private fun stopListening() {
        if (!listening) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listening = false
    }
}
