/*
 * Completion callback for a Session that receives a Throwable and does nothing when it is null. On
 * a non-null Throwable, kind 0 cancels the session's coroutine scope, while kind 1 sets the
 * session status to FAILED. Both kinds return Unit.
 */
package completion;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

import data.SessionHandle;

import kotlin.jvm.functions.Function1;

import state.SessionState;

public final class CompletionHandler implements Function1 {
    public final int kind;
    public final Session owner;

    public CompletionHandler(Session session) {
        this.kind = 0;
        this.owner = session;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                if (th != null) {
                    CoroutineScopeKt.cancel(this.owner.scope, null);
                }
                return Unit.INSTANCE;
            default:
                if (th != null) {
                    this.owner.status.setValue(SessionState.FAILED);
                }
                return Unit.INSTANCE;
        }
    }

    public CompletionHandler(Session session, SessionHandle handle) {
        this.kind = 1;
        this.owner = session;
    }
}
