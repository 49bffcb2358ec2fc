/*
 * Gathers each stored setting from SettingsViewModel as Compose state, folds them into one
 * SettingsState and hands it to AppContent through composition locals, along with theme, haptic
 * and banner values. Each setting flow starts from its key's default, so the screen can draw
 * before stored values arrive. The settings object and both haptic actions are remembered against
 * the values they read, so AppContent gets new instances only when one of those values changes.
 */
package app.defaults2

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import app.attendance2.ConstantSupplier
import app.settings2.SettingsViewModel
import app.settings3.SettingsState
import app.keys.SettingKey

/**
 * These are static composition locals, so a change to the provided value recomposes everything
 * under the provider, not only its readers. Anything composed outside SettingsScreen's provider
 * gets the ConstantSupplier default.
 */
internal val hapticFeedbackLocal: ProvidableCompositionLocal<() -> Unit> = staticCompositionLocalOf(ConstantSupplier(3))

internal val vibrationLocal: ProvidableCompositionLocal<() -> Unit> = staticCompositionLocalOf(ConstantSupplier(5))

internal val darkThemeLocal: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf(ConstantSupplier(6))

internal val seedColorsLocal: ProvidableCompositionLocal<ThemeSeeds> = staticCompositionLocalOf(ConstantSupplier(7))

internal val bannerListLocal: ProvidableCompositionLocal<List<Any>> = staticCompositionLocalOf(ConstantSupplier(8))

/**
 * SettingsScreen fills this from the notification setting and the permission check, not from the
 * haptics setting.
 */
internal val notificationsEnabledLocal: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf(ConstantSupplier(9))

@Composable
internal fun SettingsScreen(viewModel: SettingsViewModel = hiltViewModel()) {
    // The view receives the haptic feedback calls and is also a remember key for both actions.
    val view = LocalView.current
    val context = LocalContext.current

    // Each call subscribes to one key's flow and shows the key's declared default until the first
    // stored value is emitted.
    val autoUpdate = rememberBooleanSetting(
        viewModel,
        SettingKey.AUTO_UPDATE
    )
    val themeMode = rememberIntSetting(
        viewModel,
        SettingKey.THEME_MODE
    )
    val primarySeed = rememberIntSetting(
        viewModel,
        SettingKey.PRIMARY_SEED
    )
    val secondarySeed = rememberIntSetting(
        viewModel,
        SettingKey.SECONDARY_SEED
    )
    val tertiarySeed = rememberIntSetting(
        viewModel,
        SettingKey.TERTIARY_SEED
    )
    // Rebuilt on every recomposition and used as a remember key below, so settings is rebuilt
    // whenever seeds compares unequal to the previous instance.
    val seeds = ThemeSeeds(primarySeed = primarySeed.value, secondarySeed = secondarySeed.value, tertiarySeed = tertiarySeed.value)
    val dynamicColors = rememberBooleanSetting(
        viewModel,
        SettingKey.DYNAMIC_COLORS
    )
    val highContrastDark = rememberBooleanSetting(
        viewModel,
        SettingKey.HIGH_CONTRAST_DARK_MODE
    )
    val hapticsAndVibration = rememberBooleanSetting(
        viewModel,
        SettingKey.HAPTICS_AND_VIBRATION
    )
    val radius = rememberFloatSetting(
        viewModel,
        SettingKey.SUBJECT_CARD_CORNER_RADIUS
    )
    val selectedTemplate = rememberIntSetting(
        viewModel,
        SettingKey.SUBJECT_CARD_STYLE
    )
    val selectedTypeIndex = rememberIntSetting(
        viewModel,
        SettingKey.GITHUB_RELEASE_TYPE
    )
    val savedVersionCode = rememberIntSetting(
        viewModel,
        SettingKey.SAVED_VERSION_CODE
    )
    val streakModifier = rememberBooleanSetting(
        viewModel,
        SettingKey.STREAK_MODIFIER
    )
    val rememberCalendarMonthYear = rememberBooleanSetting(
        viewModel,
        SettingKey.REMEMBER_CALENDAR_MONTH_YEAR
    )
    val startWeekOnMonday = rememberBooleanSetting(
        viewModel,
        SettingKey.START_WEEK_ON_MONDAY
    )
    val enableDirectDownload = rememberBooleanSetting(
        viewModel,
        SettingKey.ENABLE_DIRECT_DOWNLOAD
    )
    val enableNotifications = rememberBooleanSetting(
        viewModel,
        SettingKey.ENABLE_NOTIFICATIONS
    )
    val notificationPermissionDialogShown = rememberBooleanSetting(
        viewModel,
        SettingKey.NOTIFICATION_PERMISSION_DIALOG_SHOWN
    )
    val showGithubWarningDialog = rememberBooleanSetting(
        viewModel,
        SettingKey.SHOW_GITHUB_WARNING_DIALOG
    )
    val selectedFontFamily = rememberIntSetting(
        viewModel,
        SettingKey.FONT_FAMILY
    )

    // Keyed on every value it copies, so SettingsState is rebuilt only when one of them changes. A
    // new setting must be added both as a key and as a field, or AppContent will see a stale
    // value.
    val settings = remember(
        autoUpdate.value,
        themeMode.value,
        seeds,
        dynamicColors.value,
        highContrastDark.value,
        hapticsAndVibration.value,
        radius.value,
        selectedTemplate.value,
        selectedTypeIndex.value,
        savedVersionCode.value,
        streakModifier.value,
        rememberCalendarMonthYear.value,
        startWeekOnMonday.value,
        enableDirectDownload.value,
        enableNotifications.value,
        notificationPermissionDialogShown.value,
        showGithubWarningDialog.value,
        selectedFontFamily.value
    ) {
        SettingsState(
            autoUpdate = autoUpdate.value,
            themeMode = themeMode.value,
            highContrastDark = highContrastDark.value,
            seeds = seeds,
            dynamicColors = dynamicColors.value,
            hapticsAndVibration = hapticsAndVibration.value,
            radius = radius.value,
            selectedTemplate = selectedTemplate.value,
            selectedTypeIndex = selectedTypeIndex.value,
            savedVersionCode = savedVersionCode.value,
            streakModifier = streakModifier.value,
            rememberCalendarMonthYear = rememberCalendarMonthYear.value,
            startWeekOnMonday = startWeekOnMonday.value,
            enableDirectDownload = enableDirectDownload.value,
            enableNotifications = enableNotifications.value,
            notificationPermissionDialogShown = notificationPermissionDialogShown.value,
            showGithubWarningDialog = showGithubWarningDialog.value,
            selectedFontFamily = selectedFontFamily.value
        )
    }

    // Example: a themeMode of 0 with the system in night mode reaches the else branch and gives
    // true, while 1 gives false whatever the system mode is.
    val darkmode = themeMode.value

    // 1 forces light, 2 forces dark, anything else follows the system night mode.
    val isDarkMode = when (darkmode) {
        1 -> false
        2 -> true
        else -> (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }

    // True only when the notifications setting is on and NotificationUtils.isAllowed(context) also
    // returns true.
    val hapticsBanner = enableNotifications.value && NotificationUtils.isAllowed(context)

    // Ten default seeds, built anew on each composition and provided through bannerListLocal.
    val list = listOf(
        DefaultSeedA,
        DefaultSeedB,
        DefaultSeedC,
        DefaultSeedD,
        DefaultSeedE,
        DefaultSeedF,
        DefaultSeedG,
        DefaultSeedH,
        DefaultSeedI,
        DefaultSeedJ
    )

    // Keyed on the haptics value and the view, so toggling the setting provides a new instance.
    // The action still reads hapticsAndVibration at call time, so it never plays while the setting
    // is off. Kind 0 plays a clock tick.
    val hapticFeedback = remember(hapticsAndVibration.value, view) {
        HapticFeedbackAction(view, hapticsAndVibration, 0)
    }
    // Kind 1 plays a long press under the same haptics check.
    val vibration = remember(hapticsAndVibration.value, view) {
        HapticFeedbackAction(view, hapticsAndVibration, 1)
    }

    // Only AppContent and what it composes read these values.
    CompositionLocalProvider(
        settingsStateLocal provides settings,
        hapticFeedbackLocal provides hapticFeedback,
        vibrationLocal provides vibration,
        seedColorsLocal provides seeds,
        darkThemeLocal provides isDarkMode,
        bannerListLocal provides list,
        notificationsEnabledLocal provides hapticsBanner
    ) {
        AppContent()
    }
}

/**
 * The key's default must be a Boolean, or this cast throws ClassCastException.
 */
@Composable
private fun rememberBooleanSetting(
    viewModel: SettingsViewModel,
    key: SettingKey
): State<Boolean> = viewModel.getSettingStatus(key).collectAsState(key.defaultValue as Boolean)

/**
 * Reads through viewModel.store rather than getSettingStatus, and the key's default must be an
 * Int.
 */
@Composable
private fun rememberIntSetting(
    viewModel: SettingsViewModel,
    key: SettingKey
): State<Int> = viewModel.store(key).collectAsState(key.defaultValue as Int)

/**
 * Used only for the corner radius, and the key's default must be a Float.
 */
@Composable
private fun rememberFloatSetting(
    viewModel: SettingsViewModel,
    key: SettingKey
): State<Float> = viewModel.getFloatSetting(key).collectAsState(key.defaultValue as Float)
