/*
 * A mutable slot; null means no failure callback is waiting.
 */
package callbacks

import androidx.core.util.Consumer

/** Holds a one-shot failure callback; the completion handler tells it and then drops it. */
interface CallbackHolder {
    var callback: Consumer<Throwable>?
}
