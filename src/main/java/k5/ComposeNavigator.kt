package k5

/** navigation-compose's ComposeNavigator (the navigator of `composable` destinations). */
typealias i = androidx.navigation.compose.ComposeNavigator
