/*
 * Pushes a font outcome into the FontLoadState held by owner. On success it uses the retrieved
 * typeface, and on failure the fallback typeface it was given. While released is true, both events
 * are ignored.
 */
package app.textappearance;

import android.graphics.Typeface;

import fonts.TypefaceCallback;

import support.StateHolder;

import textlayout.FontLoadState;

public final class FallbackFontCallback extends TypefaceCallback {

    public final Typeface fallbackTypeface;
    public final StateHolder owner;
    public boolean released;

    public FallbackFontCallback(StateHolder owner, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void onFontRequestFailed(int i) {
        if (!this.released) {
            FontLoadState c = (FontLoadState) this.owner.value;
            // Recalculation runs only when updateTypeface reports a change, so an unchanged
            // typeface causes no work.
            if (c.updateTypeface(this.fallbackTypeface)) {
                c.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.released) {
            FontLoadState c = (FontLoadState) this.owner.value;
            if (c.updateTypeface(typeface)) {
                c.recalculate(false);
            }
        }
    }
}
