/*
 * Public interface that adds no members to ComponentMarker.
 */
package app.viewmodel;

public interface ViewModelComponent extends ComponentMarker {
}
