package app.content

/** DefaultMarker: picks ListItemContent's details-row constructor (app.focus.LambdaDispatcher kind 18). */
typealias ContentKind = defaults.DefaultMarker
