/*
 * Lifecycle callbacks that effect holders implement for remember events.
 */
package app.lambda;

/**
 * Remember callbacks of effect holders: launchJob starts the work, the other two stop it.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void launchJob();
}
