package app.handlers

/** Dispatches change events and then tells its optional listener. */
interface EventDispatcher {
    fun dispatch(event: Any)

    val listener: ((Any) -> Unit)?
}
