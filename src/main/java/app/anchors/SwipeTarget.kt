package app.anchors

/** The value (anchor) a swipe settles on. */
typealias SwipeTarget = Any
