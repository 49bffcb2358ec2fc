/*
 * The next id lives in a static field that starts at 0, and the private constructor prevents
 * instances.
 */
package requests;

/**
 * Source of request ids; read and advance nextId only while holding LOCK.
 */
public final class IdCounter {
    public static final Object LOCK = new Object();
    public static long nextId;

    private IdCounter() {
    }
}
