package parsing;

import functions.Function0;

import java.util.List;

import reflection.TypeRef;

/**
 * Both kinds resolve the first TypeRef. An empty list throws IndexOutOfBoundsException.
 */
public final class FirstItemGetter implements Function0 {
    public final int kind;
    public final List items;

    public FirstItemGetter(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((TypeRef) this.items.get(0)).resolve();
            default:
                return ((TypeRef) this.items.get(0)).resolve();
        }
    }
}
