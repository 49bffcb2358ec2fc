/*
 * Declared as a fun interface, so a lambda can act as the subscriber that receives the Engine.
 */
package app.text

import app.material.Engine

/** Told of the engine by a pipeline's read observer (app.runtime.ReadObserver). */
fun interface Subscriber {
    fun onEngine(engine: Engine)
}
