/*
 * Two suspending request-body writers in continuation-passing form; each saves its progress in its
 * own continuation class and returns the suspension marker whenever a call suspends. writeBody
 * switches to the call's context and runs a BodyWriter there, so both the write and the channel's
 * close happen on that context. writeIterator writes byte-array chunks one after another and
 * flushes once at the end. It keeps the channel and iterator in its frame, so a resumed call
 * continues the same loop.
 */
package app.ktor.client;

import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;

/**
 * The request-body writers that WriteContinuation and IteratorContinuation resume, in continuation-passing
 * form (a continuation whose sign bit is set resumes a suspended call).
 */
public final class WriteHelpers {
    private WriteHelpers() {
    }

    /**
     * Writes an outgoing body into output on callContext and then flushes and closes output
     * (BodyWriter), returning Unit once done.
     */
    public static Object writeBody(OutgoingContent body, ByteWriteChannel output, CoroutineContext callContext, Continuation completion) {
        WriteContinuation frame;
        // Only a WriteContinuation with its sign bit set is a resumption; any other continuation
        // is wrapped in a new frame.
        if (completion instanceof WriteContinuation && (((WriteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WriteContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WriteContinuation(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                // The only suspension point; nothing is needed after it, so the frame keeps no state.
                Object written = BuildersKt.withContext(callContext, new BodyWriter(body, output), frame);
                if (written == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return written;
                }
                // withContext finished without suspending. Its own return value is not used,
                // because the method always answers Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Writes every chunk (a byte[]) that the iterator yields into channel, in order, and then
     * flushes it; state holds the step, label the number of chunks written so far.
     */
    public static Object writeIterator(ByteWriteChannel channel, Iterator chunks, Continuation completion) {
        IteratorContinuation frame;
        // This frame keeps its step in state, because its label serves as the chunk count.
        if (completion instanceof IteratorContinuation && (((IteratorContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (IteratorContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new IteratorContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.source = channel;
                frame.iterator = chunks;
                // No chunks counted yet.
                frame.label = 0;
                break;
            case 1:
                // A chunk was written while suspended.
                ResultKt.throwOnFailure(result);
                // Counts the chunk whose write suspended, just as the loop counts one that did
                // not. So three chunks where the second suspends still end with label 3, and the
                // loop below then resumes on the saved iterator.
                frame.label++;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                frame.source = null;
                frame.iterator = null;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // An empty iterator goes straight to the flush, with label still 0.
        while (frame.iterator.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything but a byte[].
            byte[] chunk = (byte[]) frame.iterator.next();
            // Set before each write, so a resumption enters case 1 and comes back into this loop.
            frame.state = 1;
            if (ByteWriteChannelOperationsKt.writeFully(frame.source, chunk, 0, chunk.length, frame) == suspended) {
                return suspended;
            }
            frame.label++;
        }
        // Marks the flush, so a resumption after it returns Unit from case 2.
        frame.state = 2;
        if (frame.source.flush(frame) == suspended) {
            return suspended;
        }
        // Drops the references so the finished frame keeps neither the channel nor the iterator.
        frame.source = null;
        frame.iterator = null;
        return Unit.INSTANCE;
    }
}
