package app.focus

import androidx.compose.foundation.gestures.BringIntoViewSpec

/** The default of LocalBringIntoViewSpec: a spec with the interface's default scroll distance and animation. */
object d0_2 {
    @JvmField
    val a: BringIntoViewSpec = object : BringIntoViewSpec {}
}
