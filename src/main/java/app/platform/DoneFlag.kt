/*
 * A shared mutable boolean that stays false until an action sets it.
 */
package app.platform

/** A flag a suspend action sets (d) once it has run. */
class DoneFlag {
    @JvmField
    var d: Boolean = false
}
