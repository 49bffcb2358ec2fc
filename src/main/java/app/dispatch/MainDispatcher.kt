package app.dispatch

/** Dispatches to the main looper through handler. */
class MainDispatcher(val handler: android.os.Handler)
