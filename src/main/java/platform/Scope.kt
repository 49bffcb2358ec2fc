package platform

/** The value kind 9 of app.handlers.ActionLambda wraps; it is only handed on, so any value. */
typealias Scope = Any
