/*
 * Marker and callback interfaces taken by dispatcher kinds: StateOwner and Engine declare no
 * members, and FloatSink takes one Float per call.
 */
package app.material

/** The owner of a scaled offset (LambdaDispatcher's kind-26 constructor takes it but does not keep it). */
interface StateOwner

/** Takes one-axis deltas (app.focus.LambdaDispatcher kind 15, handler kind 1). */
fun interface FloatSink {
    fun onFloat(value: Float)
}

/** What a pipeline's read observer hands to its app.text.Subscriber (LambdaDispatcher kind 19). */
interface Engine
