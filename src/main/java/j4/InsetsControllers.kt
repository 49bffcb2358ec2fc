package j4

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import app.compat.r_2

/** The window's insets controller (WindowInsetsControllerCompat's API 20+ form): I0 light navigation bar, H0 light status bar. */
open class r1_2(window: Window, @JvmField val keyboard: r_2) : n6.w_2() {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    override fun I0(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }

    override fun H0(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }
}

/** The API 30 form. */
class s1_2(window: Window, keyboard: r_2) : r1_2(window, keyboard)

/** The API 35 form. */
class t1_2(window: Window, keyboard: r_2) : r1_2(window, keyboard)
