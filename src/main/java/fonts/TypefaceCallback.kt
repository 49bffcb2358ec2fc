/*
 * Declares the two outcomes that a font request reports: a retrieved typeface or a failure reason.
 */
package fonts

import android.graphics.Typeface

/** Told when a text appearance's font is ready or could not be had (Material's TextAppearanceFontCallback). */
abstract class TypefaceCallback {
    abstract fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean)

    abstract fun onFontRequestFailed(reason: Int)
}
