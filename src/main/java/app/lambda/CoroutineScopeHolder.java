package app.lambda;

import functions.Function2;
import jobs.Job;
import callbacks.TypefaceCallback;
import concurrency.ActiveJob;
import concurrency.Cancellable;
import concurrency.CoroutineUtils;
import concurrency.ExceptionHandler;
import concurrency.ExceptionKey;
import scopes.ContextScope;
import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.EmptyCoroutineContext;
import coroutines.Key;
import work.scheduling.Dispatcher;

/**
 * Owns one coroutine scope and at most one job launched from block. It also acts as that scope's
 * exception handler.
 */
public final class CoroutineScopeHolder implements RememberObserver, ExceptionHandler {
    public final CoroutineContext context;
    public final Function2 block;
    public final ContextScope scope;
    public ActiveJob job;

    public CoroutineScopeHolder(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
        // The holder installs itself as handler only when the given context already carries a Job.
        // Otherwise plus with the empty context leaves the context as it is.
        this.scope = CoroutineUtils.scopeOf(context.plus(context.get(Job.KEY) != null ? this : EmptyCoroutineContext.INSTANCE));
    }

    @Override
    public final void onRemembered() {
        // Both remember and forget cancel any running job and clear the field, so a later
        // launchJob always starts a new one.
        Cancellable activeJob = this.job;
        if (activeJob != null) {
            activeJob.cancel(new CancelReason(1));
        }
        this.job = null;
    }

    @Override
    public final void onForgotten() {
        Cancellable activeJob = this.job;
        if (activeJob != null) {
            activeJob.cancel(new CancelReason(1));
        }
        this.job = null;
    }

    @Override
    public final void launchJob() {
        // A previous job that is still running is cancelled before it is replaced, so each holder
        // runs at most one job.
        ActiveJob activeJob = this.job;
        if (activeJob != null) {
            CoroutineUtils.cancelJob(activeJob, "Old job was still running!", null);
        }
        this.job = CoroutineUtils.launch$default(this.scope, null, null, this.block, 3);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        return TypefaceCallback.get(this, key);
    }

    @Override
    public final Key getKey() {
        // The scope finds this holder as its exception handler because it is registered under
        // ExceptionKey.
        return ExceptionKey.KEY;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) throws Throwable {
        // If the failing coroutine has a Job, the error goes to Dispatcher.postException with it
        // first. It is then passed to the handler in the original context, or rethrown if that
        // context has none.
        Job job = (Job) coroutineContext.get(Job.KEY);
        if (job != null) Dispatcher.postException(th, new SwitchRunnable(13, job, this));
        ExceptionHandler exceptionHandler2 = (ExceptionHandler) this.context.get(ExceptionKey.KEY);
        if (exceptionHandler2 != null) {
            exceptionHandler2.handleException(coroutineContext, th);
        } else {
            throw th;
        }
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return TypefaceCallback.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return TypefaceCallback.plus(this, context);
    }
}
