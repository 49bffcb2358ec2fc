/*
 * Adapts a font-loading callback into a TypefaceCallback for one TextAppearance. It marks the
 * appearance resolved so later sync checks stop retrying.
 */
package app.textappearance;

import android.graphics.Typeface;

import fontloader.FontCallback;

import fonts.TypefaceCallback;

public final class FontLoadCallback extends FontCallback {
    public final TypefaceCallback callback;
    public final TextAppearance textAppearance;

    public FontLoadCallback(TextAppearance textAppearance, TypefaceCallback typefaceCallback) {
        this.textAppearance = textAppearance;
        this.callback = typefaceCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // The earlier interim typeface is left as it is, so it becomes the final one.
        this.textAppearance.fontResolved = true;
        this.callback.onFontRequestFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // The loaded font is restyled with the appearance's textStyle and stored before the
        // callback is told, with false.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        this.textAppearance.fontResolved = true;
        this.callback.onFontRetrieved(this.textAppearance.typeface, false);
    }
}
