/*
 * A no-argument callback for the subject form that branches on classId. Mode 0 hands c0_2.B a
 * CoroutineAction for the subject with code 3, plus a CompletionCallback that wraps a mode-1 copy
 * of this callback. Any other classId hands c0_2.B a z0_2 job for the same subject, then sets
 * onResult and the style state to false. Both modes pass t0.h of the view model to c0_2.B and
 * return z_2.a.
 */
package app.ui.components;

import androidx.lifecycle.t0;

import app.subject.SubjectFormViewModel;

import app.db.CoroutineAction;

import androidx.compose.runtime.MutableState;

import c0.z0_2;

import qe.z_2;

import qf.c0_2;

public final class ActionLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the branch in invoke: 0 starts the chain, and any other value runs the follow-up step.
     */
    public final int classId;
    public final SubjectFormViewModel $viewModel;
    public final int $subjectId;
    public final kotlin.jvm.functions.Function1 onResult;
    public final MutableState style;

    public ActionLambda(SubjectFormViewModel viewModel, int subjectId, kotlin.jvm.functions.Function1 onResult, MutableState style, int cls) {
        classId = cls;
        $viewModel = viewModel;
        $subjectId = subjectId;
        this.onResult = onResult;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                SubjectFormViewModel vm = $viewModel;
                // The same arguments are rewrapped with classId 1 and run once CoroutineAction's last block has deleted the subject.
                ActionLambda innerLambda = new ActionLambda(vm, $subjectId, onResult, style, 1);
                // getClass here serves only as a null check, so a null view model throws before
                // anything is launched.
                vm.getClass();
                c0_2.B(t0.h(vm), null, null, new CoroutineAction(vm, $subjectId, new callbacks.CompletionCallback(innerLambda), null, 3), 3);
                break;
            }
            default: {
                SubjectFormViewModel vm = $viewModel;
                vm.getClass();
                c0_2.B(t0.h(vm), null, null, new z0_2(vm, $subjectId, null, 2), 3);

                // onResult receives false first, and then the shared state is set to the same
                // Boolean.
                Boolean falseFlag = Boolean.FALSE;
                onResult.invoke(falseFlag);
                style.setValue(falseFlag);
                break;
            }
        }
        return z_2.a;
    }
}
