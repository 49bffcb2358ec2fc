/*
 * Forwards the value held by a RadioButtonOptions to a callback and then runs a completion
 * callback, as a no-argument callback. Both kinds do the same work.
 */
package app.ui.card;

import app.settings3.RadioButtonOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueForwarder implements Function0 {
    public final Function1 onValue;
    public final RadioButtonOptions source;

    public ValueForwarder(Function1 onValue, RadioButtonOptions source, Function0 onDone, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.source = source;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
       switch (kind){
           case 0:
               {
                   // The value is read at invoke time, not at construction, so later changes to
                   // source are picked up; it is passed as is, even if null.
                   Integer value = source.value;
                   onValue.invoke(value);
                   // Runs only after onValue returns, so the value is already delivered; an
                   // exception from onValue stops onDone from running.
                   onDone.invoke();

                   break;
               }
            default:{
                Integer value = source.value;
                onValue.invoke(value);
                onDone.invoke();

                break;
            }
       }


        return Unit.INSTANCE;
    }

    public final Function0 onDone;
    public final int kind;
}
