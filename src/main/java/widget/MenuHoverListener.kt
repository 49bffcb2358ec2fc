package widget

import android.view.MenuItem
import menu.MenuEntry
import menu.MenuModel

/** Hover over a menu item (AppCompat's MenuItemHoverListener). */
interface MenuHoverListener {
    fun cancelCallbacks(event: MenuModel, item: MenuItem)

    fun dispatchAfterDelay(event: MenuModel, item: MenuEntry)
}
