package menu

import android.os.Handler

typealias MenuModel = android.view.Menu

typealias MenuEntry = android.view.MenuItem

/** A menu that is showing as part of a cascade. */
class ShownMenu(@JvmField val menu: MenuModel)

/** A cascading popup: the menus it shows and the handler its hover tasks run on. */
class CascadingPopup(@JvmField val handler: Handler) {
    @JvmField
    val showingMenus: MutableList<ShownMenu> = ArrayList()
}
