/*
 * Computes a value from a list on demand. Kind 0 returns the classifier of the first KType, and
 * any other kind trims blank text entries from both ends.
 */
package parsing;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.reflect.KType;


public final class ListSlicer implements Function0 {
    public final int kind;
    public final ArrayList items;

    public ListSlicer(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((KType) this.items.get(0)).getClassifier();
            default:
                // For example, ["", "a", ""] gives subList(1, 2), which is just "a". A lone [""]
                // keeps start 0 and ends at 0, giving an empty view of items.
                ArrayList arrayList = this.items;
                // Leaves out a blank first entry (if more follow) and a blank last entry.
                return arrayList.isEmpty() ? CollectionsKt.emptyList() : arrayList.subList(((CharSequence) CollectionsKt.first(arrayList)).length() == 0 && arrayList.size() > 1 ? 1 : 0, ((CharSequence) CollectionsKt.last(arrayList)).length() == 0 ? CollectionsKt.getLastIndex(arrayList) : 1 + CollectionsKt.getLastIndex(arrayList));
        }
    }
}
