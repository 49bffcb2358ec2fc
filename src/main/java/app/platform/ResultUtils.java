/*
 * Static Java entry points to kotlin.Result's failure helpers for continuations written by hand.
 */
package app.platform;

/**
 * Result helpers for hand-written continuations.
 */
public final class ResultUtils {
    /**
     * Private, so the class is never instantiated.
     */
    private ResultUtils() {
    }

    /** Rethrows the exception when result is a failed kotlin.Result. */
    public static void throwOnFailure(Object result) {
        // A successful result passes through with no effect.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw (unboxed) failed Result holding exception. */
    public static Object failure(Throwable exception) {
        // Passing this value to throwOnFailure rethrows exception.
        return kotlin.ResultKt.createFailure(exception);
    }
}
