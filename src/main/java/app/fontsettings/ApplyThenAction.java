/*
 * Reads counter.value at call time, hands it to sink, then invokes next and returns Unit; the
 * value is not cached, so each call sees the counter's latest value.
 */
package app.fontsettings;

import app.lambda.IntSink;
import app.settings3.RadioButtonOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Passes the counter's current value to the sink, then runs the next action.
public final class ApplyThenAction implements Function0 {
    public final IntSink sink;
    public final RadioButtonOptions counter;
    public final int kind;
    public final Function0 next;

    public ApplyThenAction(RadioButtonOptions counter, Function0 next, IntSink sink, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.next = next;
        this.sink = sink;
    }

    @Override
    public Object invoke() {
        // Both branches take the same steps, so kind does not change the result; sink runs before
        // next, so next already sees the applied value.
        switch (this.kind) {
            case 0:
                int v_family = this.counter.value;
                this.sink.accept(v_family);
                this.next.invoke();
                break;
            default:
                int v_size = this.counter.value;
                this.sink.accept(v_size);
                this.next.invoke();
        }
        return Unit.INSTANCE;
    }

}
