/*
 * Runs one of three actions, chosen by which constructor built the object, each starting with the
 * before callback. Kind 0 passes a one-based page number and an action int to a two-argument
 * callback, then runs after. Kind 1 launches a coroutine in the view model's scope and passes the
 * after callback to it. Kind 2 clears a flag, then either runs after or cancels the host's
 * controller, depending on a Boolean state. The shared fields are cast to a different type in each
 * branch, so each constructor must store exactly what its branch casts.
 */
package app.compose2;

import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableIntState;
import app.lambda.MutableValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.subject.SubjectFormViewModel;

import controller.ActionController;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screen.ScreenHandler;

import tasks.SuspendAction;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function0 before;
    public final Object _callback;
    public final State _listener;
    public final Function0 after;
    public final MutableState _state;

    @Override
    public final Object invoke() {
        // Each branch reinterprets _callback, _listener and _state, so a kind that does not match
        // its constructor fails with a ClassCastException.
        switch (kind) {
            case 0: {
                final Function2 callback = (Function2) _callback;
                final MutableIntState page = (MutableIntState) _listener;
                final MutableIntState action = (MutableIntState) _state;
                before.invoke();
                // The page value is sent one-based: a stored page index of 2 reaches the callback
                // as 3.
                callback.invoke(page.getIntValue() + 1, action.getIntValue());
                after.invoke();
            } break;

            case 1: {
                final SubjectFormViewModel model = (SubjectFormViewModel) _callback;
                before.invoke();
                // launch returns at once. Before has already run synchronously here, while after
                // is only handed to the SuspendAction together with the model, listener and state.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(model, _listener, after, _state, null, 3));
            } break;

            default: {
                final ScreenHandler handler = (ScreenHandler) _callback;
                final MutableValue state1 = (MutableValue) _listener;
                before.invoke();
                // The flag is cleared before the check, so it ends up false on both paths.
                state1.setValue(Boolean.FALSE);
                // The unboxing cast throws if the state holds null or a non-Boolean value.
                if ((Boolean) _state.getValue()) {
                    after.invoke();
                } else {
                    ((ActionController) handler.host.controller).cancel();
                }
            }
        }
        return Unit.INSTANCE;
    }
    
    public ActionRunner(Function0 before, Function0 after, ScreenHandler callback, MutableValue listener, MutableValue state) {
        kind = 2;
        this.before = before;
        this.after = after;
        _callback = callback;
        _listener = listener;
        _state = state;
    }

    public ActionRunner(MutableState state, State listener, Function0 before, Function0 after, SubjectFormViewModel callback) {
        kind = 1;
        this.before = before;
        _callback = callback;
        _listener = listener;
        this.after = after;
        _state = state;
    }

    public ActionRunner(Function0 before, Function2 callback, Function0 after, MutableIntState listener, MutableIntState state) {
        kind = 0;
        this.before = before;
        _callback = callback;
        this.after = after;
        _listener = listener;
        _state = state;
    }
}
