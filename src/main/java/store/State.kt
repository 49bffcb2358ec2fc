/*
 * The version is fixed at construction. Because the class is sealed, its subclasses are limited to
 * this module and package.
 */
package store

/** A store's state; DataState is one that holds data of a [version]. */
sealed class State(val version: Int)

class DataState(val value: Any?, version: Int) : State(version)
