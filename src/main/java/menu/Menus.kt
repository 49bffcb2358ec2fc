/*
 * Holds a cascading popup's handler and its mutable list of showing menus, which starts empty.
 */
package menu

import android.os.Handler
import android.view.Menu

/** A menu that is showing as part of a cascade. */
class ShownMenu(@JvmField val menu: Menu)

/** A cascading popup: the menus it shows and the handler its hover tasks run on. */
class CascadingPopup(@JvmField val handler: Handler) {
    @JvmField
    val showingMenus: MutableList<ShownMenu> = ArrayList()
}
