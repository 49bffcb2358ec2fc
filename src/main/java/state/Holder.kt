package state

/** The argument kind 9 of app.handlers.ActionLambda receives and ignores, so any value. */
typealias Holder = Any
