package app.compose

/** ComposableLambda (Compose's ComposableLambdaImpl). */
typealias ComposableLambda = j1.e_2

/** ComposableLambdaImpl(block, tracked, key): a composable lambda not kept in the composition (j1.e_2). */
fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda = j1.e_2(block, tracked, key)
