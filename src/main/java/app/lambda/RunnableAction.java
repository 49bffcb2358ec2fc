/*
 * A single abstract run step, taken as the argument of RenderHost.observe.
 */
package app.lambda;

public abstract class RunnableAction {
    public abstract void run();
}
