/*
 * Wraps a TypefaceCallback so that an arriving typeface is applied to one TextPaint before it is
 * forwarded. applyOrLoad installs it for async loads.
 */
package app.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fonts.TypefaceCallback;

public final class PaintApplyCallback extends TypefaceCallback {
    public final Context context;
    public final TextPaint paint;
    public final TypefaceCallback callback;
    public final TextAppearance textAppearance;

    public PaintApplyCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TypefaceCallback typefaceCallback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = typefaceCallback;
    }

    @Override
    public final void onFontRequestFailed(int i) {
        // Failures are only forwarded, so the paint keeps the interim typeface applied before
        // loading began.
        this.callback.onFontRequestFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        Context context = this.context;
        TextPaint textPaint = this.paint;
        // Size, style synthesis and spacing are updated on the same paint before the wrapped
        // callback sees the typeface.
        this.textAppearance.applyTypeface(context, textPaint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }
}
