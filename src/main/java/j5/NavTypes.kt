/*
 * Gives short names to three navigation types: the back stack entry, NavController and
 * CollectionNavType.
 */
package j5

// Navigation types under their short names (members are extensions in the callers' packages).
typealias i = androidx.navigation.NavBackStackEntry
typealias y_2 = androidx.navigation.NavController
typealias e_2 = androidx.navigation.CollectionNavType<*>
