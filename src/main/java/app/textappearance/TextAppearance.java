/*
 * Reads text attributes from a style resource into fields and applies them to a TextPaint.
 * applyToPaint calls applyOrLoad, which first tries tryLoadFontSync. That step loads a font
 * resource directly, or finds a family name declared in its XML. If it fails, resolveTypeface
 * builds an interim typeface from the family string or the generic typefaceIndex and applies it at
 * once. loadFontAsync then fetches the font through FontLoadCallback and PaintApplyCallback, which
 * reapply it. The fontResolved flag is shared by all these paths: once set, nothing reloads.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import app.styles.StyleableAttrs;

import fontloader.FontResources;

import fonts.TypefaceCallback;

import fontstyles.FontStyleables;

import fontweight.FontWeightAdjuster;

import org.xmlpull.v1.XmlPullParser;

import support.CompatUtils;

import textstyles.TextStyleables;

public final class TextAppearance {
    public float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    public final int typefaceIndex;
    public final int fontResourceId;
    public final String fontFamily;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final String fontVariationSettings;
    public Typeface typeface;
    /**
     * Set when a final typeface is known or loading has failed. While it is set, tryLoadFontSync
     * returns true at once and loadFontAsync answers immediately.
     */
    public boolean fontResolved = false;
    /**
     * Limits the font-family XML lookup to a single attempt per instance.
     */
    public boolean fontFamilyQueried = false;

    /**
     * i is a style resource. Values come from two styleable arrays, and each TypedArray is
     * recycled as soon as it has been read.
     */
    public TextAppearance(Context context, int i) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i, TextStyleables.TEXT_APPEARANCE);
        this.textSize = typedArrayObtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = CompatUtils.getColorStateList(context, typedArrayObtainStyledAttributes, 3);
        CompatUtils.getColorStateList(context, typedArrayObtainStyledAttributes, 4);
        CompatUtils.getColorStateList(context, typedArrayObtainStyledAttributes, 5);
        this.textStyle = typedArrayObtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = typedArrayObtainStyledAttributes.getInt(1, 1);
        // Index 12 wins when it has a value, else 10. The same index gives both the resource id
        // and the family string.
        int fontFamilyIndex = typedArrayObtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontResourceId = typedArrayObtainStyledAttributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = typedArrayObtainStyledAttributes.getString(fontFamilyIndex);
        typedArrayObtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = CompatUtils.getColorStateList(context, typedArrayObtainStyledAttributes, 6);
        this.shadowDx = typedArrayObtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = typedArrayObtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = typedArrayObtainStyledAttributes.getFloat(9, 0.0f);
        typedArrayObtainStyledAttributes.recycle();
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(i, StyleableAttrs.ATTRS_PROGRESS);
        this.hasLetterSpacing = typedArrayObtainStyledAttributes2.hasValue(0);
        this.letterSpacing = typedArrayObtainStyledAttributes2.getFloat(0, 0.0f);
        // Index 3 is used when it is present, else index 1.
        this.fontVariationSettings = typedArrayObtainStyledAttributes2.getString(!typedArrayObtainStyledAttributes2.hasValue(3) ? 1 : 3);
        typedArrayObtainStyledAttributes2.recycle();
    }

    public final void resolveTypeface() {
        Typeface typefaceCreate;
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
        }
        // Example: with no family name and typefaceIndex 2, the result is SERIF restyled with
        // textStyle. Because the attribute defaults to 1, an unset value gives SANS_SERIF.
        if (this.typeface == null) {
            int i = this.typefaceIndex;
            if (i == 1) {
                typefaceCreate = Typeface.SANS_SERIF;
            } else if (i == 2) {
                typefaceCreate = Typeface.SERIF;
            } else if (i != 3) {
                typefaceCreate = Typeface.DEFAULT;
            } else {
                typefaceCreate = Typeface.MONOSPACE;
            }
            this.typeface = Typeface.create(typefaceCreate, this.textStyle);
        }
    }

    public final void loadFontAsync(Context context, TypefaceCallback typefaceCallback) {
        // Callers thus hold a typeface before any callback, even when the real font is still
        // loading.
        if (!tryLoadFontSync(context)) {
            resolveTypeface();
        }
        // With no font resource there is nothing to fetch, so the interim typeface is final.
        if (this.fontResourceId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            // This is an immediate answer marked true; arrivals through FontLoadCallback are
            // marked false.
            typefaceCallback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            FontLoadCallback fontLoadCallback = new FontLoadCallback(this, typefaceCallback);
            if (context.isRestricted()) {
                // No loading is attempted in a restricted context; the failure code -4 is reported
                // through the same callback.
                fontLoadCallback.failAsync(-4);
                return;
            }
            FontResources.loadFont(context, this.fontResourceId, new TypedValue(), 0, fontLoadCallback, false, false);
        } catch (Resources.NotFoundException unused) {
            // Both failure paths set fontResolved, so later calls keep the interim typeface
            // instead of retrying.
            this.fontResolved = true;
            typefaceCallback.onFontRequestFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            typefaceCallback.onFontRequestFailed(-3);
        }
    }

    /**
     * Returns true when a typeface is final. It tries a blocking load of the font resource first
     * and then, once only, the family name declared in its XML.
     */
    public final boolean tryLoadFontSync(Context context) {
        if (this.fontResolved) {
            return true;
        }
        if (this.fontResourceId == 0) {
            return false;
        }
        Typeface typefaceFromFamily = null;
        Typeface typefaceLoaded = null;
        if (!context.isRestricted()) {
            typefaceLoaded = FontResources.loadFont(context, this.fontResourceId, new TypedValue(), 0, null, false, true);
        }
        if (typefaceLoaded != null) {
            this.typeface = typefaceLoaded;
            this.fontResolved = true;
            return true;
        }
        if (!this.fontFamilyQueried) {
            this.fontFamilyQueried = true;
            Resources resources = context.getResources();
            int i = this.fontResourceId;
            String attributeValue = null;
            if (i != 0) {
                // Reads the family name declared by a font-family resource.
                if (resources.getResourceTypeName(i).equals("font")) {
                    try {
                        XmlPullParser xml = resources.getXml(i);
                        while (true) {
                            // In XmlPullParser, 1 is END_DOCUMENT and 2 is START_TAG. The walk
                            // stops at the end or at the first font-family tag.
                            if (xml.getEventType() == 1) {
                                break;
                            }
                            if (xml.getEventType() == 2 && xml.getName().equals("font-family")) {
                                TypedArray typedArrayObtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xml), FontStyleables.FONT_FAMILY);
                                attributeValue = typedArrayObtainAttributes.getString(7);
                                typedArrayObtainAttributes.recycle();
                                break;
                            }
                            xml.next();
                        }
                    } catch (Throwable unused) {
                    }
                }
            }
            if (attributeValue != null) {
                Typeface typefaceCreate = Typeface.create(attributeValue, 0);
                // If the name creates exactly Typeface.DEFAULT, it is treated as not found rather
                // than adopted.
                typefaceFromFamily = typefaceCreate == Typeface.DEFAULT ? null : Typeface.create(typefaceCreate, this.textStyle);
            }
        }
        if (typefaceFromFamily != null) {
            this.typeface = typefaceFromFamily;
            this.fontResolved = true;
            return true;
        }
        // Reached when the sync load failed and the XML route was already used or gave nothing.
        return false;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TypefaceCallback typefaceCallback) {
        applyOrLoad(context, textPaint, typefaceCallback);
        // Colors follow the paint's drawable state. Without a list, text is opaque black
        // (0xFF000000), and the shadow color 0 is fully transparent.
        int colorForState = this.textColor != null ? this.textColor.getColorForState(textPaint.drawableState, this.textColor.getDefaultColor()) : -16777216;
        textPaint.setColor(colorForState);
        int colorForState2 = this.shadowColor != null ? this.shadowColor.getColorForState(textPaint.drawableState, this.shadowColor.getDefaultColor()) : 0;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorForState2);
    }

    public final void applyOrLoad(Context context, TextPaint textPaint, TypefaceCallback typefaceCallback) {
        // Any gap means an interim typeface is applied now and the async load reapplies the real
        // one when it arrives.
        if (!tryLoadFontSync(context) || !this.fontResolved || this.typeface == null) {
            resolveTypeface();
            applyTypeface(context, textPaint, this.typeface);
            loadFontAsync(context, new PaintApplyCallback(this, context, textPaint, typefaceCallback));
            return;
        }
        applyTypeface(context, textPaint, this.typeface);
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface typefaceAdjusted = FontWeightAdjuster.adjust(context.getResources().getConfiguration(), typeface);
        if (typefaceAdjusted != null) {
            typeface = typefaceAdjusted;
        }
        textPaint.setTypeface(typeface);
        // Only the style bits the typeface lacks are synthesized. Example: textStyle 3 on a bold
        // face gives ~1 & 3 = 2, so there is no fake bold but the skew is -0.25.
        int style = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        textPaint.setFontVariationSettings(this.fontVariationSettings);
        // Without the attribute, the paint keeps its existing letter spacing.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
