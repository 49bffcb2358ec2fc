package compose.material;

import compose.material.a3_2;

/**
 * a, c and d each launch a task in scope, so their work runs later; b calls onDismiss
 * synchronously. enabled goes to the superclass constructor.
 */
public final class ExitConfirmCallback extends c.a0_2 {

    public final qf.a0_2 scope;
    public final r.c_2 onConfirm;
    public final r.c0_2 onDismiss;

    public ExitConfirmCallback(boolean enabled, qf.a0_2 scope, r.c_2 onConfirm, r.c0_2 onDismiss) {
        super(enabled);
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void a() {
        b0.b0_2 task = new b0.b0_2(this, null, 23);
        qf.c0_2.B(this.scope, null, null, task, 3);
    }

    @Override
    public final void b() {
        this.onDismiss.invoke();
    }

    @Override
    public final void c(c.c_2 event) {
        a3_2 task = new a3_2(this, event, null, 0);
        qf.c0_2.B(this.scope, null, null, task, 3);
    }

    @Override
    public final void d(c.c_2 event) {
        a3_2 task = new a3_2(this, event, null, 1);
        qf.c0_2.B(this.scope, null, null, task, 3);
    }
}
