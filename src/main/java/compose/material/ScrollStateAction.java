/*
 * Two-mode callback tied to an e1_2 node. Kind 0 looks up the ripple configuration local from the
 * node and returns RippleDefaults' ripple alpha. Kind 1 keeps controller.x in step with that
 * local. When the local is null, any job held in x is passed to K0 and x is cleared. When it is
 * present and x is empty, a new w0.a_2 is built from the node's t, u and v values, a d1_2 producer
 * and a kind-0 ScrollStateAction; that job is passed to J0 and stored in x.
 */
package compose.material;

import state.flow.SharedEventChannel;

import compose.material.d1_2;
import compose.material.e1_2;
import androidx.compose.material3.RippleConfiguration;

public final class ScrollStateAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final e1_2 controller;

    public ScrollStateAction(e1_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        e1_2 controller = this.controller;
        switch(kind) {
        case 0:
            {
                RippleConfiguration frame = (RippleConfiguration) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(controller, ToggleDefaults.factory);
                return androidx.compose.material3.RippleDefaults.INSTANCE.getRippleAlpha();
            }
        default:
            {
                if ((RippleConfiguration) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(controller, ToggleDefaults.factory) == null) {
                    w0.a_2 job = controller.x;
                    if(job != null) {
                        controller.K0(job);
                    }

                    controller.x = null;
                } else if(controller.x == null) {
                    d1_2 colorProducer = new d1_2(controller, 0);
                    ScrollStateAction frameProducer = new ScrollStateAction(controller, 0);
                    androidx.compose.foundation.interaction.InteractionSource interactions = controller.t;
                    boolean reverse = controller.u;
                    float fling = controller.v;
                    androidx.compose.animation.core.TweenSpec spec = w0.f_2.a;
                    w0.a_2 job = new w0.a_2(interactions, reverse, fling, colorProducer, frameProducer);
                    controller.J0(job);
                    controller.x = job;
                }

                return qe.z_2.a;
            }
        }
    }
}
