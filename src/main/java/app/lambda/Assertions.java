/*
 * Raises an IllegalStateException for a broken internal rule, wrapping the caller's message in a
 * fixed text.
 */
package app.lambda;

/**
 * Runtime error for broken internal invariants.
 */
public final class Assertions {
    private Assertions() {
    }

    /**
     * Never returns normally, because every call throws.
     */
    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
