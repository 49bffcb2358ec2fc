/*
 * Reads the list element at the Number index it receives and returns null, as a one-argument
 * callback.
 */
package app.attendance.dialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public ListItemGetter(int kind, List items) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number; its int value is the index used by every branch.
        int index = ((Number) o).intValue();
        // All kinds perform the same read, so an index below 0 or at or beyond the list size
        // throws IndexOutOfBoundsException whatever the kind.
        switch (kind){

            case 0 :
                this.items.get(index);
                break;
            case 1:
                this.items.get(index);
                break;

            case 2 :

                this.items.get(index);
                break;

            case 3 :

                this.items.get(index);
                break;

            case 4 :

                this.items.get(index);
                break;


            case 5:
                this.items.get(index);
                break;
            case 6:
                this.items.get(index);
                break;
            case 7:
                this.items.get(index);
                break;
            case 8:
                this.items.get(index);
                break;
                default:
                    this.items.get(index);
                    break;

        }
        // Because the read value is not returned, callers always receive null.
        return null;
    }

    public final List items;
    public final int kind;
}
