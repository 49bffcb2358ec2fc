/*
 * Builds the app's colour scheme and typography and hosts the root content inside the theme. The
 * scheme uses the system's dynamic colours on API 31 and above when that setting is on. Otherwise
 * it uses tones blended from three seed colours. It is then pushed to pure black when both the
 * dark theme and the high-contrast setting are on. Settings, dark mode and seeds arrive through
 * composition locals. A launched effect keeps the system-bar icon colours in step with dark mode.
 */
package app.defaults2

import android.app.Activity
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.models.FontAnimationDefaults
import app.typography.AppFonts
import app.update.UpdateStart
import material.Theme
import androidx.core.view.WindowCompat

/**
 * The app under its theme (material.Theme): dark mode, seed colours or dynamic colours, high contrast
 * in the dark, the stored font family, with the system bars following it; inside it the navigation root.
 */
@Composable
internal fun AppContent() {
    val settings = settingsStateLocal.current
    val darkTheme = darkThemeLocal.current
    val seeds = seedColorsLocal.current
    val context = LocalContext.current
    val view = LocalView.current

    // The keys cover every setting the block reads apart from context. Toggling dynamic colours or
    // high contrast rebuilds the scheme, while recompositions with unchanged values reuse it.
    val colorScheme = remember(darkTheme, seeds, settings.dynamicColors, settings.highContrastDark) {
        val base = when {
            // Dynamic colours need API 31. Below that, the dynamic setting is ignored and the seed
            // colours are used.
            settings.dynamicColors && Build.VERSION.SDK_INT >= 31 ->
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            else -> seedColorScheme(seeds, darkTheme)
        }
        // High contrast applies only in the dark; a light theme ignores the setting.
        if (darkTheme && settings.highContrastDark) base.highContrastDark() else base
    }

    // Light system-bar icons on a dark theme and dark icons on a light one, on transparent bars
    // (what ComposeSuspendEffect variant 3 does).
    LaunchedEffect(view, darkTheme) {
        // When the view's context is not an Activity there is no window to reach, so the effect
        // returns without touching the bars.
        val window = (view.context as? Activity)?.window ?: return@LaunchedEffect
        val controller = WindowCompat.getInsetsController(window, view)
        // A light-appearance bar draws dark icons, so the flag is the opposite of darkTheme.
        controller.isAppearanceLightStatusBars = !darkTheme
        controller.isAppearanceLightNavigationBars = !darkTheme
    }

    // Every text style in the stored font family (FONT_FAMILY).
    val typography = remember(settings.selectedFontFamily) { Typography(AppFonts.forId(settings.selectedFontFamily)) }
    // The root content is composed inside the theme, so the navigation root and the update UI see
    // the scheme and typography chosen here.
    val content: @Composable () -> Unit = {
        // The navigation root (nav controller and NavHost).
        FontAnimationDefaults.FontPreviewContent(0, currentComposer)
        // The release check at start, What's new and the update sheet.
        UpdateStart()
    }
    // Shapes are taken from the enclosing MaterialTheme and pass through unchanged. The content
    // lambda is cast to the function type Theme.apply takes.
    Theme.apply(colorScheme, MaterialTheme.shapes, typography, runtimelambda.uncheckedCast(content), currentComposer, 0)
}

/** A colour scheme whose roles are tones of the three seed colours. */
private fun seedColorScheme(seeds: ThemeSeeds, dark: Boolean): ColorScheme {
    val primary = Color(seeds.primarySeed)
    val secondary = Color(seeds.secondarySeed)
    val tertiary = Color(seeds.tertiarySeed)
    // Dark roles lift each seed toward white for accents and push it toward black for containers
    // and surfaces. For example, primary is 60% of the way from the seed to white,
    // primaryContainer 40% toward black, and background 92% toward black, which leaves a faint
    // tint of the seed.
    return if (dark) {
        darkColorScheme(
            primary = lerp(primary, Color.White, 0.6f),
            onPrimary = lerp(primary, Color.Black, 0.6f),
            primaryContainer = lerp(primary, Color.Black, 0.4f),
            onPrimaryContainer = lerp(primary, Color.White, 0.85f),
            secondary = lerp(secondary, Color.White, 0.6f),
            onSecondary = lerp(secondary, Color.Black, 0.6f),
            secondaryContainer = lerp(secondary, Color.Black, 0.4f),
            onSecondaryContainer = lerp(secondary, Color.White, 0.85f),
            tertiary = lerp(tertiary, Color.White, 0.6f),
            onTertiary = lerp(tertiary, Color.Black, 0.6f),
            tertiaryContainer = lerp(tertiary, Color.Black, 0.4f),
            onTertiaryContainer = lerp(tertiary, Color.White, 0.85f),
            background = lerp(primary, Color.Black, 0.92f),
            surface = lerp(primary, Color.Black, 0.92f),
            surfaceVariant = lerp(primary, Color.Black, 0.75f),
        )
    } else {
        // Light roles use the seeds unchanged as accents, with white text on them. Containers are
        // pale tints 80% toward white, and background and surface sit 97% toward white.
        lightColorScheme(
            primary = primary,
            onPrimary = Color.White,
            primaryContainer = lerp(primary, Color.White, 0.8f),
            onPrimaryContainer = lerp(primary, Color.Black, 0.6f),
            secondary = secondary,
            onSecondary = Color.White,
            secondaryContainer = lerp(secondary, Color.White, 0.8f),
            onSecondaryContainer = lerp(secondary, Color.Black, 0.6f),
            tertiary = tertiary,
            onTertiary = Color.White,
            tertiaryContainer = lerp(tertiary, Color.White, 0.8f),
            onTertiaryContainer = lerp(tertiary, Color.Black, 0.6f),
            background = lerp(primary, Color.White, 0.97f),
            surface = lerp(primary, Color.White, 0.97f),
            surfaceVariant = lerp(primary, Color.White, 0.85f),
        )
    }
}

/** Pure black backgrounds and surfaces for the high contrast dark mode. */
private fun ColorScheme.highContrastDark(): ColorScheme = copy(
    background = Color.Black,
    surface = Color.Black,
    surfaceContainerLowest = Color.Black,
    surfaceContainerLow = lerp(Color.Black, surfaceContainerLow, 0.5f),
    surfaceContainer = lerp(Color.Black, surfaceContainer, 0.6f),
    onBackground = Color.White,
    onSurface = Color.White,
)
