/*
 * Gives a snapshot int state plain get and set calls. mutableCounterOf delegates every
 * MutableIntState member to one mutableIntStateOf instance, so get and set read and write that
 * state.
 */
package app.lambda

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** An int state with the get/set the counter writers call. */
interface MutableCounter : MutableIntState {
    fun get(): Int = intValue

    fun set(value: Int) {
        intValue = value
    }
}

/** A snapshot int state starting at [initial], as a MutableCounter. */
fun mutableCounterOf(initial: Int): MutableCounter =
    object : MutableCounter, MutableIntState by mutableIntStateOf(initial) {}
