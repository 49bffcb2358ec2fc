/*
 * Returns the classifier of the first KType in the list, with both kinds taking the same path. An
 * empty list makes get(0) throw IndexOutOfBoundsException.
 */
package parsing;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.reflect.KType;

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
                return ((KType) this.items.get(0)).getClassifier();
            default:
                return ((KType) this.items.get(0)).getClassifier();
        }
    }
}
