/*
 * Shows or hides the keyboard by checking the runtime type of its adapter's target and calling the
 * matching method.
 */
package app.compat

import android.view.View
import viewcompat.ImeController

/** Shows and hides the soft keyboard for a view (SoftwareKeyboardControllerCompat). */
class r_2(view: View) {
    private val adapter = MultiKindAdapter(view)

    fun show() {
        // When the target is of neither type, show and hide do nothing.
        when (val impl = adapter.target) {
            is ImeController -> impl.show()
            is MultiKindAdapter -> impl.showKeyboard()
        }
    }

    fun hide() {
        when (val impl = adapter.target) {
            is ImeController -> impl.hide()
            is MultiKindAdapter -> impl.hideKeyboard()
        }
    }
}
