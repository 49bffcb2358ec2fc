/*
 * Single-method interface, so a Kotlin lambda or Java method reference can serve as the sink.
 */
package app.lambda

/** Receives an Int (a chosen option's value). */
fun interface IntSink {
    fun accept(value: Int)
}
