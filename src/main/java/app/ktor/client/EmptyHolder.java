/*
 * Stateless class: it has no fields and only a no-argument constructor.
 */
package app.ktor.client;

public final class EmptyHolder {
    public EmptyHolder() {
    }
}
