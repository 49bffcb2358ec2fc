/*
 * Fills a lazy list scope. For each caseIndex, one entry per element of items is added through
 * scope.b, using a ListItemGetter tied to that case and a content object built from the same list,
 * and some cases add fixed entries before or after through b0.g_2.a. Any caseIndex above 4 uses
 * the last branch.
 */
package app.attendance.dialog

import handlers.ItemHandler
import home.HomeHeaders
import home.HomeItems
import overview.HomeFooter
import app.settings4.SettingsScreens

class LazyListBuilder(
    @JvmField val caseIndex: Int,
    @JvmField val items: List<*>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        val scope = p1 as b0.g_2
        when (caseIndex) {
            0 -> {
                val items = items
                val size = items.size
                // Each branch passes its own number to ListItemGetter (0, 2, 4, 6, 7, 9), so the branches
                // do not share that value.
                val contentType = ListItemGetter(0, items)
                // ListItemContent is given the list twice, while every other branch builds
                // HomeItems from the list and a variant number from 0 to 4.
                val itemContent = ListItemContent(items, items)
                // Every branch passes the same key and true flag to j1.e_2; only the content
                // object differs.
                scope.b(size, null, contentType, j1.e_2(itemContent, true, 2039820996))
            }
            1 -> {
                // Entries appear in call order, so two headers come before the items and one
                // footer after them. With an empty list size is 0 and only the fixed entries
                // remain.
                b0.g_2.a(scope, HomeHeaders.header)
                b0.g_2.a(scope, HomeHeaders.subheader)
                val items = items
                val size = items.size
                val contentType = ListItemGetter(2, items)
                val itemContent = HomeItems(items, 0)
                scope.b(size, null, contentType, j1.e_2(itemContent, true, 2039820996))
                b0.g_2.a(scope, HomeHeaders.footer)
            }
            2 -> {
                val items = items
                val size = items.size
                val contentType = ListItemGetter(4, items)
                val itemContent = HomeItems(items, 1)
                scope.b(size, null, contentType, j1.e_2(itemContent, true, 2039820996))
                b0.g_2.a(scope, ItemHandler.footer)
            }
            3 -> {
                val items = items
                val size = items.size
                val contentType = ListItemGetter(6, items)
                val itemContent = HomeItems(items, 2)
                scope.b(size, null, contentType, j1.e_2(itemContent, true, 2039820996))
                b0.g_2.a(scope, SettingsScreens.listFooter)
            }
            4 -> {
                // This is the only branch that puts SettingsScreens entries both before and after
                // the items; case 3 adds only SettingsScreens.listFooter after them.
                b0.g_2.a(scope, SettingsScreens.header)
                val items = items
                val size = items.size
                val contentType = ListItemGetter(7, items)
                val itemContent = HomeItems(items, 3)
                scope.b(size, null, contentType, j1.e_2(itemContent, true, 2039820996))
                b0.g_2.a(scope, SettingsScreens.footer)
            }
            else -> {
                val items = items
                val size = items.size
                val contentType = ListItemGetter(9, items)
                val itemContent = HomeItems(items, 4)
                scope.b(size, null, contentType, j1.e_2(itemContent, true, 2039820996))
                b0.g_2.a(scope, HomeFooter.footer)
            }
        }
        return Unit
    }
}
