/*
 * Owns a coroutine scope built from a given context and launches a block in it, keeping at most
 * one job in its field. launchJob cancels any job still held before starting the new one. Both
 * remember callbacks cancel and drop the held job. When the context has a Job, the holder also
 * acts as the scope's exception handler. It passes failures to the handler of the original context
 * or rethrows them.
 */
package app.lambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;

public final class CoroutineScopeHolder implements RememberObserver, CoroutineExceptionHandler {
    public final CoroutineContext context;
    public final Function2 block;
    public final CoroutineScope scope;
    public Job job;

    public CoroutineScopeHolder(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
        // Adds this holder as the exception handler only when the context carries a Job. Because
        // the right-hand element wins in plus, it overrides any handler already in that context
        // for the scope. The original handler stays reachable through this.context.
        this.scope = CoroutineScopeKt.CoroutineScope(context.plus(context.get(Job.Key) != null ? this : EmptyCoroutineContext.INSTANCE));
    }

    @Override
    public final void onRemembered() {
        Job activeJob = this.job;
        if (activeJob != null) {
            activeJob.cancel(new CancelReason(1));
        }
        // Dropping the reference means a later launchJob sees no old job to cancel.
        this.job = null;
    }

    @Override
    public final void onForgotten() {
        Job activeJob = this.job;
        if (activeJob != null) {
            activeJob.cancel(new CancelReason(1));
        }
        this.job = null;
    }

    @Override
    public final void launchJob() {
        Job activeJob = this.job;
        if (activeJob != null) {
            // A job still held here is cancelled with a message before being replaced, so the
            // field only ever keeps the newest job.
            JobKt.cancel(activeJob, "Old job was still running!", null);
        }
        // Starts the block at once in the holder's scope, adding no extra context.
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.block);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return CoroutineExceptionHandler.Key;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Job job = (Job) coroutineContext.get(Job.Key);
        // (The composition stack trace is attached by the Compose runtime itself.)
        CoroutineExceptionHandler exceptionHandler2 = (CoroutineExceptionHandler) this.context.get(CoroutineExceptionHandler.Key);
        // Looks up the handler in this.context rather than in the scope's context, so the lookup
        // finds the caller's handler and not this holder again.
        if (exceptionHandler2 != null) {
            exceptionHandler2.handleException(coroutineContext, th);
        } else {
            // With no handler there, the throwable is rethrown unchanged through the generic
            // helper, which lets a checked exception escape without a throws clause.
            throw CoroutineScopeHolder.<RuntimeException>rethrow(th);
        }
    }

    /**
     * The cast to T erases to Throwable at run time, so any throwable passes through as-is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
