/*
 * Aliases the Kotlin JVM Function2 and Function3 interfaces under this package's names.
 */
package ef

typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>

typealias Function3<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
