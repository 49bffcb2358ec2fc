/*
 * Gives Java callers a static Unit field to return from lambdas.
 */
package app.platform

/** kotlin.Unit under the name the app's lambdas return. */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
