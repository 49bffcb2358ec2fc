/*
 * Package-private marker interface with no members, extended by ViewModelComponent.
 */
package app.viewmodel;

interface ComponentMarker {
}
