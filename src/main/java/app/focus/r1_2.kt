package app.focus

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A scroll position in pixels as a scroll state keeps and saves it: [a] holds the current value. */
class r1_2(initial: Int) {
    @JvmField
    val a: MutableIntState = mutableIntStateOf(initial)
}
