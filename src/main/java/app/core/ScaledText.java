/*
 * Immutable pairing of a text string with a float scale factor.
 */
package app.core;

public final class ScaledText {
    public final String text;
    public final float scale;

    public ScaledText(String text, float scale) {
        this.text = text;
        this.scale = scale;
    }
}
