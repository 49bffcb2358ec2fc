package r

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.IntOffset

/** SpringSpec of IntOffset (the default slide spec of Compose's enter/exit transitions). */
typealias u1_2 = SpringSpec<IntOffset>
