/*
 * Stateless random source: each method, the range helpers included, delegates to
 * RandomBase.system, so that generator's own overrides apply and all instances share its state.
 */
package app.random;

import java.io.Serializable;

// Forwards to the shared generator in RandomBase.system.
public final class DefaultRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        return system.nextBits(bitCount);
    }

    @Override
    public final int nextInt() {
        return system.nextInt();
    }

    @Override
    public final long nextLong() {
        return system.nextLong();
    }

    @Override
    public final long nextLongInRange(long from, long until) {
        return system.nextLongInRange(from, until);
    }

    @Override
    public final long nextLongDefault() {
        return system.nextLongDefault();
    }
}
