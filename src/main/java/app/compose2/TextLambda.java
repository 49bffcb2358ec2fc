/*
 * Composable lambda that shows the captured string through TextComposable.Text, with kind choosing
 * the styling. Kind 0 passes a StepBasedAutoSize bounded by the theme's small and large font sizes
 * with a 0.5 sp step. Kind 2 uses a bold copy of the heading style plus a modifier. Kinds 1, 3, 4
 * and any other value all make the same plain call. Every branch follows one pattern: test the
 * incoming flags, draw if needed, otherwise skip to the end of the group.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import autosize.StepBasedAutoSize;

import compose.material.TextComposable;
import compose.material.TypographyHolder;
import compose.material.TypographyLocal;

import kotlin.Unit;

import font.FontWeights;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import text.TextStyles;

import androidx.compose.ui.Modifier;

import units.TextUnits;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;

    @Override
    public final Object invoke(Object changed, Object y) {
        // Kinds 1, 3, 4 and default are separate copies of one identical call, so editing one of
        // them leaves the others unchanged.
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) changed;
                int flags = (Integer) y;
                // The low two bits equal 2 only when the caller reports nothing changed. Any other
                // pattern, such as 0 or 3, counts as changed.
                boolean argsChanged = (flags & 3) != 2;
                Composer composer = $composer;
                // When this returns false the previous output is kept by skipToGroupEnd instead of
                // redrawing.
                if (composer.shouldExecute(argsChanged, flags & 1)) {
                    CompositionLocal typography = TypographyLocal.KEY;
                    // Both bounds come from the same composition local. Each consume call returns
                    // the current typography holder, so a theme change reaches the next executed
                    // pass.
                    long minSize = ((TypographyHolder) composer.consume(typography)).smallStyle.spanStyle.fontSize;
                    long maxSize = ((TypographyHolder) composer.consume(typography)).largeStyle.spanStyle.fontSize;
                    // The size adjustment moves between the two bounds in increments of 0.5 sp.
                    long step = TextUnits.sp(0.5);
                    StepBasedAutoSize autoSize = new StepBasedAutoSize(minSize, maxSize, step);
                    // The last three ints are masks that go with the argument list. They differ
                    // from the plain branches' values because this call passes an autoSize and a
                    // different int in the twelfth slot, and they must change whenever the passed
                    // arguments change.
                    TextComposable.Text(
                            text,
                            null,
                            0L,
                            autoSize,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            0,
                            24576,
                            245750
                    );

                } else {
                    // Skipping keeps the text emitted by the last executed pass.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                Composer $composer = (Composer) changed;
                int flags = (Integer) y;
                boolean argsChanged = (flags & 3) != 2;
                Composer composer = $composer;
                if (composer.shouldExecute(argsChanged, flags & 1)) {
                    // Only the text and the composer carry values here. Every other position is
                    // zero, false or null, with the mask 262142 shared by kinds 1, 3, 4 and
                    // default.
                    TextComposable.Text(
                            text,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262142
                    );
                } else {
                    // Unchanged input leaves the earlier text in place.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 2: {
                Composer $composer = (Composer) changed;
                int flags = (Integer) y;
                boolean argsChanged = (flags & 3) != 2;
                Composer composer = $composer;
                if (composer.shouldExecute(argsChanged, flags & 1)) {
                    // The modifier is rebuilt on every executed pass rather than kept between
                    // passes.
                    Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a);
                    // Starts from the theme's heading style and sets only the weight to
                    // FontWeights.BOLD. Reading the style through consume means a new typography
                    // reaches this text the next time the body executes.
                    TextStyle style = TextStyles.copy(((TypographyHolder) composer.consume(TypographyLocal.KEY)).headingStyle,
                            0L, 0L, FontWeights.BOLD, null, null, 0L, null, 0L, null, 16777211);
                    // Unlike the plain branches, this call passes a modifier, a style and the ints
                    // 2 and 1. Its mask arguments therefore differ and must be kept in step with
                    // those arguments.
                    TextComposable.Text(
                            text,
                            modifier,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            style,
                            composer,
                            48,
                            24960,
                            110588
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 3: {
                Composer $composer = (Composer) changed;
                int flags = (Integer) y;
                boolean argsChanged = (flags & 3) != 2;
                Composer composer = $composer;
                if (composer.shouldExecute(argsChanged, flags & 1)) {
                    // Same plain call as kind 1: text only, with the shared default mask.
                    TextComposable.Text(
                            text,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262142
                    );
                } else {
                    // No change reported, so the earlier text stays.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 4: {
                Composer $composer = (Composer) changed;
                int flags = (Integer) y;
                boolean argsChanged = (flags & 3) != 2;
                Composer composer = $composer;
                if (composer.shouldExecute(argsChanged, flags & 1)) {
                    // Same plain call as kinds 1 and 3.
                    TextComposable.Text(
                            text,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262142
                    );
                } else {
                    // Skips to the end of the group when the flags report no change.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer $composer = (Composer) changed;
                int flags = (Integer) y;
                boolean argsChanged = (flags & 3) != 2;
                Composer composer = $composer;
                if (composer.shouldExecute(argsChanged, flags & 1)) {
                    // Reached by any kind other than 0 to 4, and draws exactly like kinds 1, 3 and
                    // 4.
                    TextComposable.Text(
                            text,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262142
                    );
                } else {
                    // Skips to the end of the group when the flags report no change.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind chooses the branch in invoke, so a value outside 0 to 4 gives the plain default text.
     */
    public TextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }
}
