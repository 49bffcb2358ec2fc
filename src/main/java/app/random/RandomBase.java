/*
 * Base for random sources: subclasses supply raw bits, ints and longs, and nextLongInRange bounds
 * them; the shared system generator is picked once when the class loads.
 */
package app.random;

import app.platform.AndroidVersion;
import app.platformrandom.ModernRandom;

public abstract class RandomBase {
    public static final AbstractRandom system;

    static {
        Integer sdkInt = AndroidVersion.sdkInt;
        // A known SDK level below 34 selects LegacyRandom; a null or higher level selects
        // ModernRandom.
        system = sdkInt != null && sdkInt.intValue() < 34 ? new LegacyRandom() : new ModernRandom();
    }

    public RandomBase() {
    }

    // Power-of-two ranges use exact bits; other positive ranges reject samples that would bias the
    // modulo; ranges wider than Long.MAX_VALUE draw until a value falls inside.
    public long nextLongInRange(long from, long until) {
        if(until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }

        long n = until - from;
        if(n > 0L) {
            long offset;
            // -n & n keeps the lowest set bit; for n = 8 that is 8, so 31 - 28 = 3 bits give 0 to
            // 7.
            if((-n & n) == n) {
                int lo = (int)n;
                int hi = (int)(n >>> 32);
                if(lo != 0) {
                    offset = this.nextBits(31 - Integer.numberOfLeadingZeros(lo)) & 4294967295L;
                } else if(hi != 1) {
                    offset = (((long)this.nextBits(31 - Integer.numberOfLeadingZeros(hi))) << 32) + (this.nextInt() & 4294967295L);
                } else {
                    offset = this.nextInt() & 4294967295L;
                }
            } else {
                long bits;
                do {
                    // Shifting leaves a non-negative value; the loop rejects it when bits - offset
                    // + n - 1 overflows, which happens in the final partial block.
                    bits = this.nextLong() >>> 1;
                    offset = bits % n;
                } while(n - 1L + (bits - offset) < 0L);
            }

            return from + offset;
        }

        // A negative n means until - from overflowed, so draws repeat until one lands inside the
        // range.
        long value;
        do {
            value = this.nextLong();
        } while(from > value || value >= until);

        return value;
    }

    public long nextLongDefault() {
        return this.nextLongInRange(0L, 1000L);
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract long nextLong();

    public RandomBase(int unused) {
    }
}
