/*
 * One suspend lambda class serves five separate two-argument predicates, chosen by variant. invoke
 * builds a fresh instance through create, storing the first argument in result, then runs
 * invokeSuspend on it at once with Unit. As a result, no instance is shared between calls. Each
 * variant rethrows a failed resumption value before testing result. The tests are: shutdown state,
 * non-null, a request attribute, an unfinished task, or a sharing command other than START.
 */
package app.lambda;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.Recomposer;
import io.ktor.client.statement.HttpResponse;
import kotlin.jvm.functions.Function2;
import attributes.AttributesKey;
import kotlin.ResultKt;
import kotlin.Unit;
import tasks.FinishedTask;
import tasks.Task;
import kotlinx.coroutines.flow.SharingCommand;
import kotlin.coroutines.Continuation;

public final class ContinuationLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The argument captured by create; its type depends on variant.
     */
    public Object result;
    public final int variant;

    public ContinuationLambda(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    /**
     * Copies this instance's variant onto the new one; any variant above 3 becomes 4, which takes
     * the same default branches.
     */
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0: {
                ContinuationLambda lambda = new ContinuationLambda(2, completion, 0);
                lambda.result = value;
                return lambda;
            }
            case 1: {
                ContinuationLambda lambda = new ContinuationLambda(2, completion, 1);
                lambda.result = value;
                return lambda;
            }
            case 2: {
                ContinuationLambda lambda = new ContinuationLambda(2, completion, 2);
                lambda.result = value;
                return lambda;
            }
            case 3: {
                ContinuationLambda lambda = new ContinuationLambda(2, completion, 3);
                lambda.result = value;
                return lambda;
            }
            default: {
                ContinuationLambda lambda = new ContinuationLambda(2, completion, 4);
                lambda.result = value;
                return lambda;
            }
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((ContinuationLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContinuationLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Runs the attribute check only for its effect and yields null.
            case 2:
                ((ContinuationLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
            case 3:
                return ((ContinuationLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContinuationLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * obj is the resumption result; throwOnFailure rethrows the exception it carries if it is a
     * failure, so each result test runs only on success.
     */
    public final Object invokeSuspend(Object obj) {
        boolean matched = false;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Yields true only for Recomposer.State.ShutDown, false for any other state.
                return ((Recomposer.State) this.result) == Recomposer.State.ShutDown ? true : matched;
            case 1:
                ResultKt.throwOnFailure(obj);
                return this.result != null ? true : matched;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Returns null when the request has no value under AttributesKey.KEY.
                if (((HttpResponse) this.result).getCall().getRequest().getAttributes().getOrNull(AttributesKey.KEY) == null) {
                    return null;
                }
                throw new ClassCastException();
            case 3:
                ResultKt.throwOnFailure(obj);
                // True while the task is not a FinishedTask.
                return ((Task) this.result) instanceof FinishedTask ? false : true;
            default:
                ResultKt.throwOnFailure(obj);
                // True for any command other than START, for example STOP.
                return ((SharingCommand) this.result) != SharingCommand.START ? true : matched;
        }
    }

}
