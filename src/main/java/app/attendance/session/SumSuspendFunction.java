/*
 * Builds attendance totals from two counts as a three-argument suspend lambda. Each invoke call
 * makes a fresh instance, copies the two counts into its fields and runs invokeSuspend at once
 * with Unit. invokeSuspend rethrows a failed result, then returns a SubjectAttendance for kinds 0
 * and 1 or a TotalAttendance for any other kind, with the sum of the two counts as the third
 * value.
 */
package app.attendance.session;

import app.model.SubjectAttendance;
import app.model.TotalAttendance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class SumSuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The two counts are carried on the fresh instance from invoke into invokeSuspend; the
     * receiver's own fields are not changed by invoke.
     */
    public int se;
    public int ab;
    public final int kind;

    /**
     * The arity passed to the superclass is 3 in every instance created here, matching invoke's
     * three arguments.
     */
    public SumSuspendFunction(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // The first two arguments must be Numbers and are cut to int; the third must be the
        // Continuation that receives the result.
        int se = ((Number) p0).intValue();
        int ab = ((Number) p1).intValue();
        Continuation completion = (Continuation) p2;
        switch (kind) {
            case 0: {
                SumSuspendFunction continuation = new SumSuspendFunction(3, completion, 0);
                continuation.se = se;
                continuation.ab = ab;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                SumSuspendFunction continuation = new SumSuspendFunction(3, completion, 1);
                continuation.se = se;
                continuation.ab = ab;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SumSuspendFunction continuation = new SumSuspendFunction(3, completion, 2);
                continuation.se = se;
                continuation.ab = ab;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (kind) {
            case 0: {
                int se = this.se;
                int ab = this.ab;
                // A failed result is rethrown here before any object is built.
                ResultKt.throwOnFailure($result);
                // The third value is the sum, so 12 and 3 give (12, 3, 15); int addition wraps on
                // overflow.
                return new SubjectAttendance(se, ab, se + ab);
            }
            case 1: {
                int se = this.se;
                int ab = this.ab;
                ResultKt.throwOnFailure($result);
                return new SubjectAttendance(se, ab, se + ab);
            }
            default: {
                int se = this.se;
                int ab = this.ab;
                ResultKt.throwOnFailure($result);
                // Other kinds build a TotalAttendance with the same three values, so 20 and 5 give
                // (20, 5, 25).
                return new TotalAttendance(se, ab, se + ab);
            }
        }
    }
}
