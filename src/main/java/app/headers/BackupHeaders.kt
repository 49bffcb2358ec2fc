package app.headers

import app.ui.home.HomeScreenItemContent

/**
 * The fixed rows of the Settings list (app.focus.LambdaDispatcher kind 28), from HomeScreenItemContent:
 * the theme illustration (10), the "Settings" title (17) and "Tweak your experience" (18) above the
 * entries, and a spacer (19) below them.
 */
object BackupHeaders {
    @JvmField val headerOne = j1.e_2(HomeScreenItemContent(10), false, 1847202135)

    @JvmField val headerTwo = j1.e_2(HomeScreenItemContent(17), false, -1326183406)

    @JvmField val headerThree = j1.e_2(HomeScreenItemContent(18), false, -204601649)

    @JvmField val headerFour = j1.e_2(HomeScreenItemContent(19), false, 916980108)
}
