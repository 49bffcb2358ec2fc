package app.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.navigation.NavHostController
import app.models.LazyAnimatorSpec

/** The nav controller that the nav root (FontAnimationDefaults.FontPreviewContent) provides. */
@Suppress("UNCHECKED_CAST")
val LocalNavController: ProvidableCompositionLocal<NavHostController>
    get() = LazyAnimatorSpec.spec as ProvidableCompositionLocal<NavHostController>
