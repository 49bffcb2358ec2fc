/*
 * Abstract type exposing one integer, b; subclasses supply its value.
 */
package o

/** A group's setup as the slot writer keeps it: `b` = its initial offset. */
abstract class e0_2 {
    abstract val b: Int
}
