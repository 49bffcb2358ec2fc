/*
 * Returns null on every invocation, whatever its id.
 */
package factories

/** The default of a composition local that has no value until a provider sets one. */
class DefaultFactory(val id: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
