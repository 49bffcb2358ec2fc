/*
 * Re-exports Kotlin's Continuation type under this package's name.
 */
package ue

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
