/*
 * Static holder for a mutable head rg.e_2 and a shared EMPTY instance.
 */
package coroutines.internal;

public abstract class CoroutineSlots {
    public static rg.e_2 head;
    public static final rg.e_2 EMPTY = new rg.e_2(null, null, null);
}
