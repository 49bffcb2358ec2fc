package app.modifier

/** DelegatableNode: an overscroll effect's node as the scroll container attaches it (app.focus.FocusableNode). */
typealias FocusNode = androidx.compose.ui.node.DelegatableNode

/** Modifier handed to each row of a settings list (app.focus.LambdaDispatcher kind 28). */
typealias LazyListModifier = androidx.compose.ui.Modifier
