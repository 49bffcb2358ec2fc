/*
 * Defines every setting key in one enum whose declaration order is itself data. Code that matches
 * entries by ordinal depends on each entry keeping its place. The constructor value gives a value
 * key its default, and a null value marks a navigation entry.
 */
package app.keys

/**
 * The one setting-key enum of the app. Each value key is stored in DataStore under its name, typed
 * by its default (Boolean, Int or Float); navigation entries have no value (default null).
 * SettingsActionCollector matches entries by ordinal: 0 look and feel, 2 backup, 3 about,
 * 5 language, 7 behavior, 28 dark theme, 29-31 backup scopes, 32 restore, 35 notifications,
 * 42 font family (its routes by their names in app.routes). Keep that order; the entries without
 * a known key (OPEN_SOURCE_LICENSES, ERROR_LOGS, CHANGELOG, HAPTICS, CALENDAR,
 * UPDATES, CHECK_FOR_UPDATES, TEXT_STYLE) hold their places.
 */
enum class SettingKey(val defaultValue: Any?) {
    /**
     * Ordinal 0. Counting on, DARK_THEME sits at 28 and FONT_FAMILY at 42, so adding or removing
     * an entry above one shifts it. For example, a new key before DARK_THEME would move it to 29,
     * which the collector reads as a backup scope.
     */
    LOOK_AND_FEEL(null),
    OPEN_SOURCE_LICENSES(null),
    BACKUP_AND_RESTORE(null),
    ABOUT(null),
    ERROR_LOGS(null),
    LANGUAGE(null),
    CHANGELOG(null),
    BEHAVIOR(null),
    AUTO_UPDATE(true),
    THEME_MODE(0),
    /**
     * The hex literal exceeds Int range and so is a Long; toInt() keeps its low 32 bits, giving a
     * negative Int default that keeps the key Int-typed.
     */
    PRIMARY_SEED(0xFF6750A4.toInt()),
    SECONDARY_SEED(0xFF625B71.toInt()),
    TERTIARY_SEED(0xFF7D5260.toInt()),
    DYNAMIC_COLORS(false),
    HIGH_CONTRAST_DARK_MODE(false),
    HAPTICS_AND_VIBRATION(true),
    /**
     * The only Float default, which makes this key Float-typed.
     */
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
    DARK_THEME(null),
    BACKUP_APP_SETTINGS(null),
    BACKUP_APP_DATABASE(null),
    BACKUP_APP_DATA(null),
    RESTORE_APP_DATA(null),
    NOTIFY_MISSED_ATTENDANCE(true),
    ENABLE_TIMETABLE_NOTIFICATIONS(true),
    NOTIFICATION_SETTINGS(null),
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
