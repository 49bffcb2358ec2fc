/*
 * Keeps a reference to one ScreenHost, fixed at construction.
 */
package screen;

/**
 * Click handler bound to a screen host.
 */
public final class ScreenHandler {
    public final ScreenHost host;

    public ScreenHandler(ScreenHost host) {
        this.host = host;
    }
}
