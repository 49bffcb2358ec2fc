package state.flow;

import app.lambda.i1_2;

import java.util.ArrayList;

import qe.z_2;

import tf.j_2;

import state.flow.d_2;
import state.flow.e_2;
import state.flow.l_2;
import state.flow.m_2;
import state.flow.n_2;

/**
 * Keeps a list of active events and publishes whether any remain; kind selects which event types
 * add and remove entries.
 */
public final class EventListEmitter implements j_2 {

    public final int kind;

    public final ArrayList list;
    public final i1_2 state;

    public EventListEmitter(ArrayList list, i1_2 state, int kind) {
        this.kind = kind;
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, ue.c_2 completion) {
        switch(this.kind) {
        case 0:
            {
                x.j_2 event = (x.j_2)value;
                ArrayList list = this.list;
                if(event instanceof d_2) {
                    list.add(event);
                } else if(event instanceof e_2) {
                    // Removes the event held in a; if it is not in the list, the list stays
                    // unchanged.
                    list.remove(((e_2)event).a);
                }

                // State is written on every emit, including events of types that change nothing.
                Boolean notEmpty = !list.isEmpty();
                this.state.setValue(notEmpty);
                return z_2.a;
            }
        default:
            {
                x.j_2 event = (x.j_2)value;
                ArrayList list = this.list;
                if(event instanceof m_2) {
                    list.add(event);
                } else if(event instanceof n_2) {
                    list.remove(((n_2)event).a);
                } else if(event instanceof l_2) {
                    list.remove(((l_2)event).a);
                }

                Boolean notEmpty = !list.isEmpty();
                this.state.setValue(notEmpty);
                return z_2.a;
            }
        }
    }
}
