package autosize

import androidx.compose.foundation.text.TextAutoSize
import units.TextUnits

/** TextAutoSize.StepBased built from packed font sizes. */
class StepBasedAutoSize(minFontSize: Long, maxFontSize: Long, stepSize: Long) :
    TextAutoSize by TextAutoSize.StepBased(
        TextUnits.unpack(minFontSize),
        TextUnits.unpack(maxFontSize),
        TextUnits.unpack(stepSize)
    )
