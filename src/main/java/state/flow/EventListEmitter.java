/*
 * FlowCollector that keeps active interactions in a shared list and publishes into a MutableState
 * whether any remain. Kind 0 tracks focus: Focus adds an entry and Unfocus removes its matching
 * Focus. Any other kind tracks presses: Press adds an entry, and Release or Cancel removes the
 * matching Press. Interactions of other types leave the list alone but still republish the flag.
 */
package state.flow;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;



public final class EventListEmitter implements FlowCollector {

    public final int kind;

    public final ArrayList list;
    public final MutableState state;

    public EventListEmitter(ArrayList list, MutableState state, int kind) {
        this.kind = kind;
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        switch(this.kind) {
        case 0:
            {
                Interaction event = (Interaction)value;
                ArrayList list = this.list;
                if(event instanceof FocusInteraction.Focus) {
                    list.add(event);
                } else if(event instanceof FocusInteraction.Unfocus) {
                    // Removal is by equality with the original Focus, so an Unfocus for a Focus
                    // that was never added changes nothing.
                    list.remove(((FocusInteraction.Unfocus)event).getFocus());
                }

                Boolean notEmpty = !list.isEmpty();
                this.state.setValue(notEmpty);
                return Unit.INSTANCE;
            }
        default:
            {
                Interaction event = (Interaction)value;
                ArrayList list = this.list;
                if(event instanceof PressInteraction.Press) {
                    list.add(event);
                } else if(event instanceof PressInteraction.Release) {
                    list.remove(((PressInteraction.Release)event).getPress());
                } else if(event instanceof PressInteraction.Cancel) {
                    list.remove(((PressInteraction.Cancel)event).getPress());
                }

                Boolean notEmpty = !list.isEmpty();
                // For example, Press A, Press B, then Release A leaves B in the list, so the state
                // stays true until B is released or cancelled.
                this.state.setValue(notEmpty);
                return Unit.INSTANCE;
            }
        }
    }
}
