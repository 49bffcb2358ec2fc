/*
 * Two hover callbacks, each receiving the menu and the item under the pointer.
 */
package widget

import android.view.MenuItem
import android.view.Menu

/** Hover over a menu item (AppCompat's MenuItemHoverListener). */
interface MenuHoverListener {
    fun cancelCallbacks(event: Menu, item: MenuItem)

    fun dispatchAfterDelay(event: Menu, item: MenuItem)
}
