/*
 * Adapts a no-argument callback to a one-argument handler: the argument is ignored, and Unit is
 * returned.
 */
package actions

/** A switch's onCheckedChange (kind 3): the new value is dropped and [callback] runs. */
class CallbackLambda(private val kind: Int, private val callback: Function0<*>) : Function1<Any?, Any?> {
    override fun invoke(checked: Any?): Any? {
        callback()
        return Unit
    }
}
