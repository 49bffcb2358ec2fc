/*
 * Compose mutable state whose setter takes any object; DelegatingState implements it.
 */
package app.lambda;

public interface MutableValue extends androidx.compose.runtime.MutableState {
    void setValue(Object value);
}
