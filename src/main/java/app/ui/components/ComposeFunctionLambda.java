package app.ui.components;

import app.subject.SubjectFormViewModel;

import app.lambda.o_2;

import n1.s_2;

import qe.z_2;

public final class ComposeFunctionLambda implements ef.e_2 {

    public final s_2 modifier;
    public final int cornerRadius;
    public final String title;
    public final String subtitle;
    public final float padding;
    public final boolean isEnabled;
    public final int trailingCount;
    public final ef.a_2 icon1;
    public final ef.a_2 icon2;
    public final ef.c_2 onClick;
    public final SubjectFormViewModel viewModel;
    public final float $elevation;
    public final f0.e_2 lazyListState;
    public final int flags;

    /**
     * $key1 is accepted but not stored.
     */
    public ComposeFunctionLambda(s_2 modifier, int cornerRadius, String title, String subtitle,
                                 float padding, boolean isEnabled, int trailingCount,
                                 ef.a_2 icon1, ef.a_2 icon2, ef.c_2 onClick,
                                 SubjectFormViewModel viewModel, float elevation,
                                 f0.e_2 lazyListState, int flags, int $key1) {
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
        o_2 c = (o_2) composer;
        ((Integer) flags).intValue();
        // The incoming flags are ignored. The changed value is always b1.b_2.z(1).
        int changedFlags = b1.b_2.z(1);

        SubjectComponents.SubjectCardContent(
                modifier, cornerRadius, title, subtitle, padding, isEnabled,
                trailingCount, icon1, icon2, onClick, viewModel,
                $elevation, lazyListState, this.flags, c, changedFlags
        );
        return z_2.a;
    }
}
