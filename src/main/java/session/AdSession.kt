/*
 * Holds the watched view only weakly, so viewRef.get() returns null once the view is collected.
 * The state publisher is held strongly.
 */
package session

import android.view.View
import java.lang.ref.WeakReference
import publisher.SessionStatePublisher

/** An ad measurement session: the ad view it watches and the publisher of its state. */
class MeasurementSession(view: View?, @JvmField val statePublisher: SessionStatePublisher) {
    @JvmField
    var viewRef: WeakReference<View?> = WeakReference(view)
}
