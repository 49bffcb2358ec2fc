package app.navigation

/** NavController (LambdaDispatcher2 kind 24 is its saveState). */
typealias NavController = androidx.navigation.NavController
