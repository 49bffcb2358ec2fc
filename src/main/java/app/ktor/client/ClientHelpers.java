/*
 * Gives Java callers of ktor client code a static handle on the retry plugin's per-request
 * attribute key, plus a suspending body reader in continuation-passing form. readBody either
 * returns the byte array at once, or saves its progress in a ReadContinuation and returns the
 * suspension marker. In the second case the frame later calls readBody again to deliver the bytes.
 */
package app.ktor.client;

import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.util.AttributeKey;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelOperationsKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Shared pieces of the copied ktor client code: the retry plugin's per-request key and the body
 * reader that ReadContinuation resumes.
 */
public final class ClientHelpers {
    /**
     * HttpRequestRetry's per-request retry limit (ktor's MaxRetriesPerRequestAttributeKey, an
     * Integer); FallbackCharsetLambda fills it with the plugin's maxRetries.
     */
    public static final AttributeKey charsetKey = HttpRequestRetryKt.getMaxRetriesPerRequestAttributeKey();

    private ClientHelpers() {
    }

    /**
     * Suspending read of everything left in the channel as a byte array (ktor's
     * ByteReadChannel.toByteArray), as a continuation-passing call: a fresh call keeps the channel in a new
     * ReadContinuation; a ReadContinuation with its sign bit set resumes and hands on the bytes.
     */
    public static Object readBody(ByteReadChannel channel, Continuation completion) {
        ReadContinuation frame;
        // A frame counts as a resumption only when its sign bit is set. Any other continuation,
        // including a ReadContinuation without that bit, belongs to the caller and is wrapped in a
        // new frame.
        if (completion instanceof ReadContinuation && (((ReadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadContinuation) completion;
            // Clears the marker bit to recover the real label before the switch; for example, 1 |
            // MIN_VALUE becomes 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadContinuation(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.channel = channel;
                // Set before the read so that a resumption lands in case 1.
                frame.label = 1;
                Object bytes = ByteReadChannelOperationsKt.toByteArray(channel, frame);
                if (bytes == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return bytes;
                }
                // Reached only when the read finished at once; the channel reference is dropped so
                // the frame no longer keeps it.
                frame.channel = null;
                return bytes;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                frame.channel = null;
                // On resumption the frame's result already holds the bytes, so that result is
                // returned.
                return result;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
