package app.random;

import java.util.Random;

// Draws every value from the generator returned by random().
public abstract class AbstractRandom extends RandomBase {
    @Override
    public final int nextBits(int bitCount) {
        int raw = this.random().nextInt();
        // Keeps the top bitCount bits, e.g. 3 gives 0..7. For bitCount 0 Java masks the shift
        // count 32 down to 0 and raw passes through, so the next line zeroes it.
        int shifted = raw >>> (32 - bitCount);
        // Yields 0 when bitCount is 0.
        return -bitCount >> 31 & shifted;
    }

    public abstract Random random();

    @Override
    public final int nextInt() {
        return this.random().nextInt();
    }

    @Override
    public final long nextLong() {
        return this.random().nextLong();
    }

    public AbstractRandom() {
        super(0);
    }
}
