/*
 * Gives text-field code two static helpers: the EmojiCompat instance, but only once it can be
 * used, and the next break after an offset, taken from Compose foundation's Android string
 * helpers.
 */
package app.ui2;

import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.emoji2.text.EmojiCompat;

/**
 * Character boundaries a text field's cursor moves and deletes by, as Compose foundation finds them
 * (emoji sequences through EmojiCompat once it has loaded).
 */
public final class Cursor {
    /**
     * Static helpers only; no instances are made.
     */
    private Cursor() {
    }

    /** The EmojiCompat instance when it is configured and loaded, or null (emoji are then not joined). */
    public static EmojiCompat boundaryFinder() {
        if (!EmojiCompat.isConfigured()) {
            return null;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        // While loading, or after a failed load, null is returned just as when EmojiCompat is
        // unconfigured.
        return emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED ? emojiCompat : null;
    }

    /** Compose foundation's findFollowingBreak: the next character (or emoji) boundary after offset, or -1. */
    public static int nextBoundary(int offset, String text) {
        // The helper takes the text first and the offset second, the reverse of this method's
        // order.
        return StringHelpers_androidKt.findFollowingBreak(text, offset);
    }
}
