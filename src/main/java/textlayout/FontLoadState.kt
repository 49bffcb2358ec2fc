package textlayout

import android.graphics.Typeface

/** Text whose typeface can change once a font loads; recalculate re-lays it out. */
abstract class FontLoadState {
    /** Sets the typeface; true when it changed. */
    abstract fun updateTypeface(typeface: Typeface?): Boolean

    abstract fun recalculate(forceRecalculate: Boolean)
}
