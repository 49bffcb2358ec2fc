/*
 * Captures every argument of SubjectComponents.SubjectCardContent, so that composable can be
 * called again as a two-argument function of Composer and flags. invoke casts the first argument
 * to Composer and unboxes the second only as a type check. It then passes b1.b_2.z(1) as the
 * changed flags, so the caller's flags value never reaches the call.
 */
package app.ui.components;

import app.subject.SubjectFormViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import qe.z_2;

public final class ComposeFunctionLambda implements Function2 {

    public final Modifier modifier;
    public final int cornerRadius;
    public final String title;
    public final String subtitle;
    public final float padding;
    public final boolean isEnabled;
    public final int trailingCount;
    public final Function0 icon1;
    public final Function0 icon2;
    public final Function1 onClick;
    public final SubjectFormViewModel viewModel;
    public final float $elevation;
    public final CornerBasedShape lazyListState;
    /**
     * Passed to SubjectCardContent in its own slot, separate from the changed flags computed in
     * invoke.
     */
    public final int flags;

    public ComposeFunctionLambda(Modifier modifier, int cornerRadius, String title, String subtitle,
                                 float padding, boolean isEnabled, int trailingCount,
                                 Function0 icon1, Function0 icon2, Function1 onClick,
                                 SubjectFormViewModel viewModel, float elevation,
                                 CornerBasedShape lazyListState, int flags, int $key1) {
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.title = title;
        this.subtitle = subtitle;
        this.padding = padding;
        this.isEnabled = isEnabled;
        this.trailingCount = trailingCount;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.$elevation = elevation;
        this.lazyListState = lazyListState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        // The argument to b1.b_2.z is the constant 1, whatever flags invoke received.
        int changedFlags = b1.b_2.z(1);

        // The field is passed as this.flags because invoke's second parameter has the same name
        // and hides it.
        SubjectComponents.SubjectCardContent(
                modifier, cornerRadius, title, subtitle, padding, isEnabled,
                trailingCount, icon1, icon2, onClick, viewModel,
                $elevation, lazyListState, this.flags, c, changedFlags
        );
        return z_2.a;
    }
}
