package app.keys

/**
 * The one setting-key enum of the app. Each value key is stored in DataStore under its name, typed
 * by its default (Boolean, Int or Float); navigation entries have no value (default null).
 * SettingsActionCollector matches entries by ordinal: 0 screen manager, 2 backup, 3 about,
 * 5 language, 7 open source, 28 error logs, 29-31 backup scopes, 32 restore, 35 changelog,
 * 42 font family. Keep that order.
 */
enum class SettingKey(val defaultValue: Any?) {
    LOOK_AND_FEEL(null),
    BEHAVIOR(null),
    BACKUP_AND_RESTORE(null),
    ABOUT(null),
    DARK_THEME(null),
    LANGUAGE(null),
    NOTIFICATION_SETTINGS(null),
    OPEN_SOURCE_LICENSES(null),
    AUTO_UPDATE(true),
    THEME_MODE(0),
    PRIMARY_SEED(0xFF6750A4.toInt()),
    SECONDARY_SEED(0xFF625B71.toInt()),
    TERTIARY_SEED(0xFF7D5260.toInt()),
    DYNAMIC_COLORS(false),
    HIGH_CONTRAST_DARK_MODE(false),
    HAPTICS_AND_VIBRATION(true),
    SUBJECT_CARD_CORNER_RADIUS(16f),
    SUBJECT_CARD_STYLE(0),
    GITHUB_RELEASE_TYPE(0),
    SAVED_VERSION_CODE(0),
    STREAK_MODIFIER(true),
    REMEMBER_CALENDAR_MONTH_YEAR(false),
    START_WEEK_ON_MONDAY(false),
    ENABLE_DIRECT_DOWNLOAD(false),
    ENABLE_NOTIFICATIONS(false),
    NOTIFICATION_PERMISSION_DIALOG_SHOWN(false),
    SHOW_GITHUB_WARNING_DIALOG(true),
    REMINDER_MARK_ATTENDANCE(true),
    ERROR_LOGS(null),
    BACKUP_APP_SETTINGS(null),
    BACKUP_APP_DATABASE(null),
    BACKUP_APP_DATA(null),
    RESTORE_APP_DATA(null),
    NOTIFY_MISSED_ATTENDANCE(true),
    ENABLE_TIMETABLE_NOTIFICATIONS(true),
    CHANGELOG(null),
    PERSISTENT_NOTIFICATIONS(false),
    HAPTICS(null),
    CALENDAR(null),
    UPDATES(null),
    CHECK_FOR_UPDATES(null),
    TEXT_STYLE(null),
    FONT_FAMILY(0);

    companion object {
        /** The notifications master switch, whose toggle first checks the permission. */
        @JvmField
        val NOTI: SettingKey = ENABLE_NOTIFICATIONS
    }
}
