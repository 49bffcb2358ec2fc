/*
 * Holds one immutable snapshot of every app setting. Each field defaults to its SettingKey's
 * defaultValue cast to the field's type, so a key whose default has another type makes the
 * no-argument constructor throw ClassCastException. The seeds field instead defaults to a fresh
 * ThemeSeeds. As a data class, it is changed with copy() and compared field by field. The getters
 * in the body derive further flags from stored fields and take no part in equality or copy().
 */
package app.settings3

import app.defaults2.ThemeSeeds
import app.keys.SettingKey

/**
 * Every setting the root composable reads, built by SettingsScreen and provided to the whole app.
 * The defaults are the keys' defaults (what is shown outside the provider).
 */
data class SettingsState(
    val autoUpdate: Boolean = SettingKey.AUTO_UPDATE.defaultValue as Boolean,
    val themeMode: Int = SettingKey.THEME_MODE.defaultValue as Int,
    val highContrastDark: Boolean = SettingKey.HIGH_CONTRAST_DARK_MODE.defaultValue as Boolean,
    val seeds: ThemeSeeds = ThemeSeeds(),
    val dynamicColors: Boolean = SettingKey.DYNAMIC_COLORS.defaultValue as Boolean,
    val hapticsAndVibration: Boolean = SettingKey.HAPTICS_AND_VIBRATION.defaultValue as Boolean,
    val radius: Float = SettingKey.SUBJECT_CARD_CORNER_RADIUS.defaultValue as Float,
    val selectedTemplate: Int = SettingKey.SUBJECT_CARD_STYLE.defaultValue as Int,
    val selectedTypeIndex: Int = SettingKey.GITHUB_RELEASE_TYPE.defaultValue as Int,
    val savedVersionCode: Int = SettingKey.SAVED_VERSION_CODE.defaultValue as Int,
    val streakModifier: Boolean = SettingKey.STREAK_MODIFIER.defaultValue as Boolean,
    val rememberCalendarMonthYear: Boolean = SettingKey.REMEMBER_CALENDAR_MONTH_YEAR.defaultValue as Boolean,
    val startWeekOnMonday: Boolean = SettingKey.START_WEEK_ON_MONDAY.defaultValue as Boolean,
    val enableDirectDownload: Boolean = SettingKey.ENABLE_DIRECT_DOWNLOAD.defaultValue as Boolean,
    val enableNotifications: Boolean = SettingKey.ENABLE_NOTIFICATIONS.defaultValue as Boolean,
    val notificationPermissionDialogShown: Boolean = SettingKey.NOTIFICATION_PERMISSION_DIALOG_SHOWN.defaultValue as Boolean,
    val showGithubWarningDialog: Boolean = SettingKey.SHOW_GITHUB_WARNING_DIALOG.defaultValue as Boolean,
    val selectedFontFamily: Int = SettingKey.FONT_FAMILY.defaultValue as Int,
) {
    // Reads enableNotifications on each access and has no storage of its own, so changing it means
    // copying with a new enableNotifications.
    val notificationsEnabled: Boolean get() = enableNotifications

    /** The notification permission prompt is asked for until it has been shown once. */
    val askNotificationPermission: Boolean get() = !notificationPermissionDialogShown

    /** Updates are downloaded in the app rather than in the browser. */
    val inAppDownload: Boolean get() = enableDirectDownload

    /** The update sheet asks through the GitHub warning dialog before downloading. */
    val sheetOption: Boolean get() = showGithubWarningDialog
}
