/*
 * Turns platform back-gesture callbacks into a stream of BackEventCompat values for the stored
 * action. It uses a kind 0 SelectionLayout that owns an event channel and a coroutine launched in
 * scope. A start cancels any running layout and, if this callback is enabled, opens a new one.
 * Progress events are sent into the channel, a press closes the channel so the collector can
 * finish, and a cancel cancels it.
 */
package app.platform;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

import channels.EventChannel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class PredictiveBackCallback extends OnBackPressedCallback {
    /**
     * action and scope are read every time a layout is created, so both must be set before the
     * first back event.
     */
    public Function2 action;
    public boolean enabled;
    public SelectionLayout layout;
    public CoroutineScope scope;

    public PredictiveBackCallback(boolean z) {
        super(z);
    }

    @Override
    public final void handleOnBackCancelled() {
        SelectionLayout selectionLayout = this.layout;
        if (selectionLayout != null) {
            selectionLayout.onBackCancelled();
        }
        SelectionLayout selectionLayout2 = this.layout;
        if (selectionLayout2 != null) {
            selectionLayout2.flag = false;
        }
        this.enabled = false;
    }

    @Override
    public final void handleOnBackPressed() {
        SelectionLayout selectionLayout = this.layout;
        // A layout whose flag is false was left by an earlier press or cancel, so it is cancelled
        // and replaced by a fresh one created with flag false.
        if (selectionLayout != null && !selectionLayout.flag) {
            selectionLayout.onBackCancelled();
            this.layout = null;
        }
        boolean z = this.layout == null;
        if (z) {
            this.layout = new SelectionLayout(this.scope, false, this.action, this);
        }
        SelectionLayout selectionLayout2 = this.layout;
        if (selectionLayout2 != null) {
            ((EventChannel) selectionLayout2.handle).close(null);
        }
        SelectionLayout selectionLayout3 = this.layout;
        if (selectionLayout3 != null) {
            selectionLayout3.flag = false;
        }
        this.enabled = false;
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        super.handleOnBackProgressed(backEvent);
        SelectionLayout selectionLayout = this.layout;
        if (selectionLayout != null) {
            ((EventChannel) selectionLayout.handle).trySend(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        super.handleOnBackStarted(backEvent);
        SelectionLayout selectionLayout = this.layout;
        if (selectionLayout != null) {
            selectionLayout.onBackCancelled();
        }
        if (this.isEnabled()) {
            this.layout = new SelectionLayout(this.scope, true, this.action, this);
        }
        // Stays true from a gesture start until the next press or cancel clears it.
        this.enabled = true;
    }
}
