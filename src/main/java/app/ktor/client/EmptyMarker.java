/*
 * Stateless class with no fields and only a no-argument constructor.
 */
package app.ktor.client;

public final class EmptyMarker {
    public EmptyMarker() {
    }
}
