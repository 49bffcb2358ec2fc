/*
 * Calls SubjectComponents.NextScheduleLabel again for the captured group key and view model. It
 * passes the Composer given to invoke and b1.b_2.z of the stored $changed with bit 0 set.
 */
package app.ui.components;

import app.subject.SubjectFormViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import qe.z_2;

public final class GroupKeyLambda implements Function2 {

    public final int $changed;
    public final int $groupKey;
    public final SubjectFormViewModel $viewModel;

    public GroupKeyLambda(int groupKey, SubjectFormViewModel viewModel, int changed) {
        $groupKey = groupKey;
        $viewModel = viewModel;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object _composer, Object _superChanged) {
        Composer _composer1 = (Composer) _composer;
        ((Integer) _superChanged).intValue();
        // For example, $changed 4 becomes 5 before b1.b_2.z, and the incoming flags are ignored.
        int i = b1.b_2.z($changed | 1);

        SubjectComponents.NextScheduleLabel($groupKey, $viewModel, _composer1, i);
        return z_2.a;
    }
}
