/*
 * Forwards each OnBackPressedCallback event to an abstract short-named method, so subclasses
 * implement a, b, c and d instead of the handle methods.
 */
package c

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

/**
 * OnBackPressedCallback under its short member names: `a` back cancelled, `b` back pressed,
 * `c` back progressed, `d` back started.
 */
abstract class a0_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun a()
    abstract fun b()
    abstract fun c(event: BackEventCompat)
    abstract fun d(event: BackEventCompat)

    override fun handleOnBackCancelled() = a()
    override fun handleOnBackPressed() = b()
    /**
     * Progress events arrive between start and either pressed or cancelled while a predictive back
     * gesture runs.
     */
    override fun handleOnBackProgressed(backEvent: BackEventCompat) = c(backEvent)
    override fun handleOnBackStarted(backEvent: BackEventCompat) = d(backEvent)
}
