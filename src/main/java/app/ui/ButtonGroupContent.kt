/*
 * Renders a pair of buttons inside a b0_2 scope, choosing one of three layouts by variant. Every
 * branch runs the same steps in the same order. It remembers a click callback for the first button
 * and passes it to q0_2.m, then builds a colors value from two fields of the composition local
 * p0_2.a. It then remembers a second callback and passes it, with those colors, to q0_2.a. The
 * callbacks combine the three constructor lambdas through CombinedAction or GroupAction with a
 * numeric tag, so the same lambdas are wired differently per variant and per button.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.handlers.ButtonGroupLambdas
import app.handlers.GroupAction
import compose.material.b0_2
import compose.material.o0_2
import compose.material.p0_2
import compose.material.q0_2
import compose.material.s_2

/**
 * Holds the three click lambdas and the variant, and is invoked as composable content with a b0_2
 * scope, the composer and the change flags.
 */
class ButtonGroupContent(
    val first: () -> Unit,
    val second: () -> Unit,
    val third: () -> Unit,
    val variant: Int,
) : (b0_2, Composer, Int) -> Unit {

    /**
     * Only 0 and 1 have their own branches; any other value, such as 2 or -1, reaches the else
     * branch. Each branch makes a fixed sequence of changed and rememberedValue calls, because
     * remembered slots are matched by position on recomposition.
     */
    override fun invoke(scope: b0_2, composer: Composer, changed: Int) {
        composer
        when (variant) {
            0 -> {
                // The non-short-circuit or makes both changed calls always run; with || a true
                // first result would skip the second call and shift the slot positions used by the
                // remembered values that follow.
                val firstChanged = composer.changed(first) or composer.changed(second)
                var onFirstClick = composer.rememberedValue()
                // The callback is rebuilt only when first or second differs from the previous
                // composition, or on the first composition while the slot still holds
                // Composer.Empty. Otherwise the earlier CombinedAction instance is reused, so the
                // button keeps receiving the same lambda object.
                if (firstChanged || onFirstClick === Composer.Empty) {
                    onFirstClick = CombinedAction(first, second, 0)
                    composer.updateRememberedValue(onFirstClick)
                }
                q0_2.m(
                    onFirstClick as () -> Unit,
                    b0_2.a(),
                    false,
                    null,
                    null,
                    null,
                    null,
                    ConfirmDialogs.startButtonContent,
                    composer, 0x30000000
                )
                val contentPadding = s_2.a
                val colorSchemeLocal = p0_2.a
                // The two colors come from fields y and z of the value p0_2.a currently provides.
                // Only the second button receives this object; the first button gets null at that
                // argument position.
                val colors = s_2.a(
                    composer.consume(colorSchemeLocal).y,
                    composer.consume(colorSchemeLocal).z,
                    0L,
                    0L,
                    composer,
                    0xc
                )
                val secondModifier = b0_2.a()
                // The keys are third and second, the lambdas CombinedAction receives here; a new
                // first lambda on its own leaves this callback unchanged.
                val secondChanged = composer.changed(third) or composer.changed(second)
                var onSecondClick = composer.rememberedValue()
                if (secondChanged || onSecondClick === Composer.Empty) {
                    onSecondClick = CombinedAction(third, second, 1)
                    composer.updateRememberedValue(onSecondClick)
                }
                q0_2.a(
                    onSecondClick as () -> Unit,
                    secondModifier,
                    false,
                    null,
                    colors,
                    null,
                    null,
                    null,
                    ConfirmDialogs.endButtonContent,
                    composer, 0x30000000, 0x1ec
                )
            }

            1 -> {
                // Follows the same first-button pattern as variant 0, but with tag 13 and
                // ButtonGroupLambdas content in place of ConfirmDialogs.
                val firstChanged = composer.changed(first) or composer.changed(second)
                var onFirstClick = composer.rememberedValue()
                if (firstChanged || onFirstClick === Composer.Empty) {
                    onFirstClick = CombinedAction(first, second, 13)
                    composer.updateRememberedValue(onFirstClick)
                }
                q0_2.m(
                    onFirstClick as () -> Unit,
                    b0_2.a(),
                    false,
                    null,
                    null,
                    null,
                    null,
                    ButtonGroupLambdas.startButtonContent,
                    composer, 0x30000000
                )
                val contentPadding = s_2.a
                val colorSchemeLocal = p0_2.a
                val colors = s_2.a(
                    composer.consume(colorSchemeLocal).y,
                    composer.consume(colorSchemeLocal).z,
                    0L,
                    0L,
                    composer,
                    0xc
                )
                val secondModifier = b0_2.a()
                // GroupAction takes all three lambdas, so all three are keys, and or keeps every
                // changed call running.
                val secondChanged = composer.changed(first) or composer.changed(third) or composer.changed(second)
                var onSecondClick = composer.rememberedValue()
                if (secondChanged || onSecondClick === Composer.Empty) {
                    onSecondClick = GroupAction(first, third, second, 0)
                    composer.updateRememberedValue(onSecondClick)
                }
                q0_2.a(
                    onSecondClick as () -> Unit,
                    secondModifier,
                    false,
                    null,
                    colors,
                    null,
                    null,
                    null,
                    ButtonGroupLambdas.endButtonContent,
                    composer, 0x30000000, 0x1ec
                )
            }

            else -> {
                val firstChanged = composer.changed(first) or composer.changed(second)
                var onFirstClick = composer.rememberedValue()
                if (firstChanged || onFirstClick === Composer.Empty) {
                    // Only the tag passed to CombinedAction differs from the first buttons of the
                    // branches above.
                    onFirstClick = CombinedAction(first, second, 14)
                    composer.updateRememberedValue(onFirstClick)
                }
                q0_2.m(
                    onFirstClick as () -> Unit,
                    b0_2.a(),
                    false,
                    null,
                    null,
                    null,
                    null,
                    ButtonGroupLambdas.alternateStartButtonContent,
                    composer, 0x30000000
                )
                val contentPadding = s_2.a
                val colorSchemeLocal = p0_2.a
                val colors = s_2.a(
                    composer.consume(colorSchemeLocal).y,
                    composer.consume(colorSchemeLocal).z,
                    0L,
                    0L,
                    composer,
                    0xc
                )
                val secondModifier = b0_2.a()
                // The keys match variant 1; only the GroupAction tag (1 instead of 0) and the
                // alternate button contents differ.
                val secondChanged = composer.changed(first) or composer.changed(third) or composer.changed(second)
                var onSecondClick = composer.rememberedValue()
                if (secondChanged || onSecondClick === Composer.Empty) {
                    onSecondClick = GroupAction(first, third, second, 1)
                    composer.updateRememberedValue(onSecondClick)
                }
                q0_2.a(
                    onSecondClick as () -> Unit,
                    secondModifier,
                    false,
                    null,
                    colors,
                    null,
                    null,
                    null,
                    ButtonGroupLambdas.alternateEndButtonContent,
                    composer, 0x30000000, 0x1ec
                )
            }
        }
    }
}
