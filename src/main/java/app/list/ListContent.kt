package app.list

/** The Settings list body (kind 28: the Settings header rows, one row per settings item, a spacer), app.focus.LambdaDispatcher. */
typealias ListContent = app.focus.LambdaDispatcher
