/*
 * Composable lambda with two modes picked by kind. Kind 0 renders the captured int as text, with a
 * StepBasedAutoSize bounded by the theme's small and large font sizes and stepping by 0.5 sp. Any
 * other kind treats the int as a flag word and calls ContentScreen.Screen with it.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import autosize.StepBasedAutoSize;

import compose.material.TextComposable;
import compose.material.TypographyHolder;
import compose.material.TypographyLocal;

import content.ContentScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import units.TextUnits;

public final class StringLabelLambda implements Function2 {
    public final int kind;
    public final int value;

    @Override
    public final Object invoke(Object changed, Object y) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) changed;
                int flags = (Integer) y;
                // The low two bits equal 2 only when the caller reports no change. For example,
                // flags 2 give false and flags 0 or 3 give true.
                boolean argsChanged = (flags & 3) != 2;
                Composer composer = $composer;
                // shouldExecute gets both the change test and bit 0, and decides whether the body
                // runs or the group is skipped.
                if (composer.shouldExecute(argsChanged, flags & 1)) {
                    // The number is converted on every executed pass, so 42 is shown as "42".
                    final String text = String.valueOf(value);
                    CompositionLocal typography = TypographyLocal.KEY;
                    long minSize = ((TypographyHolder) composer.consume(typography)).smallStyle.spanStyle.fontSize;
                    long maxSize = ((TypographyHolder) composer.consume(typography)).largeStyle.spanStyle.fontSize;
                    long step = TextUnits.sp(0.5);
                    TextComposable.Text(text, null, 0L, new StepBasedAutoSize(minSize, maxSize, step), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245750);

                } else {
                    // Skipping leaves the previously emitted content in place.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer $composer = (Composer) changed;
                ((Number) y).intValue();
                // In this branch the captured value is never displayed. It becomes the flags for
                // Screen, with bit 0 set before normalisation.
                ContentScreen.Screen(RecomposeScopeImplKt.updateChangedFlags(value | 1), $composer);
                return Unit.INSTANCE;
            }
        }
    }

    public StringLabelLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
