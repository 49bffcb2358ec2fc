/*
 * Back-press callback that reads the current Function0 from a MutableValue on each press and runs
 * it, so the action can change without re-registering.
 */
package app.platform;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

import app.lambda.MutableValue;

public final class BackCallback extends OnBackPressedCallback {
    public final MutableValue handler;

    public BackCallback(boolean z, MutableValue mutableValue) {
        super(z);
        this.handler = mutableValue;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.handler.getValue()).invoke();
    }
}
