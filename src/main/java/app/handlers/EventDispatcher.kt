package app.handlers

/** A change event the dispatcher hands on; any value. */
typealias ChangeEvent = Any

/** Dispatches change events and then tells its optional listener. */
interface EventDispatcher {
    fun dispatch(event: ChangeEvent)

    val listener: ((ChangeEvent) -> Unit)?
}
