package j5

/** navigation's NavGraphBuilder (receiver of the NavHost builder, app.focus.ComposableLambda(25)). */
typealias w_2 = androidx.navigation.NavGraphBuilder
