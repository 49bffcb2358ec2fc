package app.lambda;

/**
 * Adds writing on top of AnimatedState.
 */
public interface MutableValue extends AnimatedState {
    void setValue(Object value);
}
