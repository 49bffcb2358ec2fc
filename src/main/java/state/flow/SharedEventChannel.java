package state.flow;

import qe.z_2;

import tf.w0_2;
import tf.x0_2;

public final class SharedEventChannel {

    /**
     * One buffered slot with DROP_OLDEST: when full, the oldest event is discarded instead of
     * waiting.
     */
    public final w0_2 channel = x0_2.b(1, sf.c_2.DROP_OLDEST);

    public final Object emitEvent(x.j_2 event, ue.c_2 completion) {
        Object outcome = this.channel.emit(event, completion);
        return (outcome == ve.a_2.COROUTINE_SUSPENDED) ? outcome : z_2.a;
    }

    public final void postEvent(x.j_2 event) {
        this.channel.d(event);
    }
}
