package parsing;

import collections.CollectionUtils;
import collections.EmptyList;

import functions.Function0;

import java.util.ArrayList;

import reflection.TypeRef;

import util.Lists;

/**
 * Kind 0 resolves the first TypeRef. Any other kind trims blank edge strings, so every element
 * must be a CharSequence.
 */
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
                return ((TypeRef) this.items.get(0)).resolve();
            default:
                // For example, ["", "a", ""] gives subList(1, 2), which is ["a"], and [""] gives
                // an empty list. The result is a view of items, not a copy.
                ArrayList arrayList = this.items;
                // Leaves out a blank first entry (if more follow) and a blank last entry.
                return arrayList.isEmpty() ? EmptyList.INSTANCE : arrayList.subList(((CharSequence) CollectionUtils.first(arrayList)).length() == 0 && arrayList.size() > 1 ? 1 : 0, ((CharSequence) CollectionUtils.last(arrayList)).length() == 0 ? Lists.lastIndex(arrayList) : 1 + Lists.lastIndex(arrayList));
        }
    }
}
