/*
 * MutableInteractionSource backed by a shared flow with no replay and a one-slot buffer that drops
 * the oldest event when full. Because of that buffer, emit does not suspend and tryEmit does not
 * fail for lack of space.
 */
package state.flow;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedEventChannel implements MutableInteractionSource {

    public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final Object emitEvent(Interaction event, Continuation completion) {
        Object outcome = this.channel.emit(event, completion);
        // Any outcome other than the suspension marker becomes Unit; the marker is passed back so
        // the caller suspends.
        return (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? outcome : Unit.INSTANCE;
    }

    public final void postEvent(Interaction event) {
        // The boolean returned by tryEmit is discarded.
        this.channel.tryEmit(event);
    }

    @Override
    public Flow getInteractions() {
        return this.channel;
    }

    @Override
    public Object emit(Interaction interaction, Continuation completion) {
        return emitEvent(interaction, completion);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return this.channel.tryEmit(interaction);
    }
}
