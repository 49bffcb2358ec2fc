/*
 * Holds one shared id.c_2 constant built with the argument 7.
 */
package app.defaults;

public abstract class DefaultsHolder {
    public static final id.c_2 DEFAULT_ID = new id.c_2(7);
}
