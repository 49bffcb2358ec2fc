package k5

/** navigation-compose's DialogNavigator (`e(entry, saveState)` = popBackStack, in app.lambda). */
typealias n_2 = androidx.navigation.compose.DialogNavigator
