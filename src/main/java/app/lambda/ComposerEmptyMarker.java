/*
 * Gathers several runtime markers under one class: a shared frame-clock context key, a singleton
 * that also serves as an equality policy, and per-kind context keys made on demand.
 */
package app.lambda;

import androidx.compose.runtime.MonotonicFrameClock;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;

/**
 * Runtime markers under one name: PROVIDER_KEY is the frame clock's context key, INSTANCE the
 * structural equality policy, and new ComposerEmptyMarker(kind) a context key of its own.
 */
public final class ComposerEmptyMarker implements CoroutineContext.Key, EqualityChecker {
    public static final CoroutineContext.Key PROVIDER_KEY = MonotonicFrameClock.Key;
    public static final ComposerEmptyMarker INSTANCE = new ComposerEmptyMarker(0);

    public final int kind;

    /**
     * Every new instance is a distinct key object, since equals is not overridden and so compares
     * identity; kind is only stored.
     */
    public ComposerEmptyMarker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(Object a, Object b) {
        // Null-safe equality: two nulls match, one null never does, and otherwise a.equals(b)
        // decides.
        return Objects.equals(a, b);
    }
}
