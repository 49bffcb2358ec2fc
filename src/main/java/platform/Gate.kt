/*
 * One atomic flag, false at first; once it is set, later compareAndSet(false, true) calls fail.
 */
package platform

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide one-shot start gate: the first compareAndSet(false, true) on [started] wins. */
object Gate {
    @JvmField
    val started = AtomicBoolean(false)
}
