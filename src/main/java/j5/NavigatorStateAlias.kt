package j5

/** NavigatorState (`a` lock, `b` back stack: extensions in app.lambda). */
typealias l_2 = androidx.navigation.NavigatorState
