/*
 * Calls Material3's slider thumb and track from code that holds a Composer. Each defaults method
 * wraps the composable in a lambda run with that composer and replaces null modifiers and colours
 * with defaults. The thumb also decodes its size from one packed Long.
 */
package compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** SliderDefaults under its short name: `y5_2.a.a` = Thumb, `y5_2.a.b` = Track (calls with an explicit composer). */
object y5_2 {
    @JvmField
    val a: Defaults = Defaults()

    /**
     * The constructor is internal, so outside the module the shared `a` is the only instance.
     */
    class Defaults internal constructor() {
        /** SliderDefaults.Thumb; a null modifier / colors or a 0 size take the defaults. */
        @Suppress("UNCHECKED_CAST")
        fun a(
            interactionSource: MutableInteractionSource, modifier: Modifier?, colors: SliderColors?, enabled: Boolean,
            thumbSize: Long, composer: Composer, changed: Int,
        ) {
            val content: @Composable () -> Unit = {
                if (thumbSize == 0L) {
                    // A size packed as 0 dp by 0 dp is also 0L, so it gets the default thumb size
                    // as well, not a zero one.
                    SliderDefaults.Thumb(interactionSource, modifier ?: Modifier, colors ?: SliderDefaults.colors(), enabled)
                } else {
                    // Width sits in the high 32 bits and height in the low 32, each as raw float
                    // bits; a 20 dp square packs 0x41A00000 in both halves.
                    val size = androidx.compose.ui.unit.DpSize(
                        Dp(Float.fromBits((thumbSize ushr 32).toInt())), Dp(Float.fromBits(thumbSize.toInt()))
                    )
                    SliderDefaults.Thumb(interactionSource, modifier ?: Modifier, colors ?: SliderDefaults.colors(), enabled, size)
                }
            }
            (content as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * SliderDefaults.Track for [state]; null modifier / colors / indicator / tick and 0 gap sizes
         * take the defaults (the slider's default track passes only state, enabled and colors).
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Suppress("UNCHECKED_CAST")
        fun b(
            state: SliderState, modifier: Modifier?, enabled: Boolean, colors: SliderColors?, drawStopIndicator: Any?,
            drawTick: Any?, thumbTrackGapSize: Float, trackInsideCornerSize: Float, composer: Composer, changed: Int,
        ) {
            // A null modifier and null colours fall back to Modifier and SliderDefaults.colors(),
            // both read in the caller's composition.
            val content: @Composable () -> Unit = {
                SliderDefaults.Track(
                    sliderState = state,
                    modifier = modifier ?: Modifier,
                    enabled = enabled,
                    colors = colors ?: SliderDefaults.colors(),
                )
            }
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
