/*
 * Single-method interfaces, so a Kotlin lambda can be passed wherever a reader or an Int writer is
 * expected.
 */
package state

/** A state read as getValue() (CoroutineTask case 2). */
fun interface StateValue {
    fun getValue(): Any?
}

/** An Int state written as setIntValue(). */
fun interface MutableIntValue {
    fun setIntValue(value: Int)
}
