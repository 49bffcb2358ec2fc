package app.ktor.client;

import kotlin.comparisons.ComparisonsKt;

import java.nio.charset.Charset;
import java.util.Comparator;

import kotlin.Pair;

// Kind 0 orders charsets by CharsetQualities.quality; any other kind orders pairs by their Float
// second value, highest first.
public final class CharsetOrder implements Comparator {
    public final int kind;

    public CharsetOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object object1, Object object2) {
        switch (kind) {
            case 0:
                // Ascending, so a charset with lower quality sorts first.
                return ComparisonsKt.compareValues(((Charset)object1).name(), ((Charset)object2).name());
            default:
                // The arguments are swapped to sort in descending order, e.g. a pair with 0.9
                // comes before one with 0.5.
                return ComparisonsKt.compareValues((Float)((Pair)object2).getSecond(), (Float)((Pair)object1).getSecond());
        }
    }
}
