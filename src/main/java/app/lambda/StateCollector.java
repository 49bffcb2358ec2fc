/*
 * A flow collector that writes each emitted value into a DelegatingState; every kind takes the
 * same path.
 */
package app.lambda;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final DelegatingState state;

    public StateCollector(DelegatingState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Returning Unit directly tells the flow the emit finished without suspending.
     */
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
