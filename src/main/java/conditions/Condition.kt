/*
 * One-method functional interface, so Kotlin lambdas can act as boolean checks.
 */
package conditions

fun interface Condition {
    fun check(): Boolean
}
