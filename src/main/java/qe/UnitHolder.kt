/*
 * Exposes Kotlin's Unit as a static field for Java callers.
 */
package qe

/** Holder of Unit (`z_2.a`). */
object z_2 {
    @JvmField val a: Unit = Unit
}
