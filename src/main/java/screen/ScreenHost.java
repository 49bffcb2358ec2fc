/*
 * Keeps one controller object, set once in the constructor and never replaced.
 */
package screen;

/**
 * The host of a screen, holding the controller of its current action.
 */
public final class ScreenHost {
    public final Object controller;

    public ScreenHost(Object controller) {
        this.controller = controller;
    }
}
