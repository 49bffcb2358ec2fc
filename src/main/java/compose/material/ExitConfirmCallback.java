/*
 * Subclass of c.a0_2 whose four callbacks hand off their work. a, c and d each launch a new a3_2
 * coroutine in the stored scope, passing this callback, the back event if there is one, and the
 * numbers 2, 0 and 1 respectively. b calls onDismiss directly on the calling thread instead of
 * launching a coroutine.
 */
package compose.material;

import compose.material.a3_2;

public final class ExitConfirmCallback extends c.a0_2 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ExitConfirmCallback(boolean enabled, kotlinx.coroutines.CoroutineScope scope, androidx.compose.animation.core.Animatable onConfirm, kotlin.jvm.functions.Function0 onDismiss) {
        // The enabled flag goes straight to the superclass constructor.
        super(enabled);
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void a() {
        a3_2 task = new a3_2(this, null, null, 2);
        // An empty extra context and default start mean the coroutine runs in the scope's own
        // context and is scheduled immediately.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }

    @Override
    public final void b() {
        this.onDismiss.invoke();
    }

    @Override
    public final void c(androidx.activity.BackEventCompat event) {
        a3_2 task = new a3_2(this, event, null, 0);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }

    @Override
    public final void d(androidx.activity.BackEventCompat event) {
        a3_2 task = new a3_2(this, event, null, 1);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }
}
