/*
 * Describes the app's settings screens as fixed data rather than code that draws them. Each public
 * list is one screen, made of untitled EntryGroup blocks, Category blocks titled by a string
 * resource, and in one case a CustomComposable, all kept in list order. Rows are built through
 * SettingEntryFactory: entry for plain rows and entryWithControl for rows that also carry a
 * control. Each row is tied to a SettingKey and gets its icon either as a painter object or as a
 * drawable resource id. Because SettingsItems is a Kotlin object, every list, along with any
 * platform check or icon-builder call inside it, is evaluated once when the object is first
 * accessed.
 */
package app.settings

import android.os.Build
import app.settings3.Category
import app.settings3.ControlType
import app.settings3.CustomComposable
import app.settings3.EntryGroup
import app.settings3.RadioGroupEntry
import com.self.attendance.R
import qc.TypefaceCallback
import qd.BehaviorIconCache
import qd.ContrastIconCache
import qd.SettingsIcons
import re.DarkThemeIcons
import re.IconCache
import re.SettingsDefaults
import work.scheduling.SettingEntryFactory
import app.keys.SettingKey

/**
 * Holds only read-only vals and no mutable state, so the same list instances are handed to every
 * caller for the life of the process.
 */
internal object SettingsItems {
    /**
     * The top-level screen, with one untitled group of five keyed rows. Three rows take a painter
     * from the icon caches and two take a drawable id through the icon parameter, so the factory
     * must accept either form.
     */
    val generalSettings = listOf(
        EntryGroup(
            listOf(
                SettingEntryFactory.entry(
                    key = SettingKey.LOOK_AND_FEEL,
                    title = R.string.look_and_feel,
                    summary = R.string.des_look_and_feel,
                    painter = IconCache.palette,
                ),
                SettingEntryFactory.entry(
                    key = SettingKey.BEHAVIOR,
                    title = R.string.behavior,
                    summary = R.string.des_behavior,
                    painter = BehaviorIconCache.SentimentNeutral
                ),
                SettingEntryFactory.entry(
                    key = SettingKey.NOTIFICATION_SETTINGS,
                    title = R.string.notifications,
                    summary = R.string.des_notifications,
                    icon = R.drawable.ic_notifications
                ),
                SettingEntryFactory.entry(
                    key = SettingKey.BACKUP_AND_RESTORE,
                    title = R.string.backup_and_restore,
                    summary = R.string.des_backup_and_restore,
                    painter = SettingsIcons.Backup
                ),
                SettingEntryFactory.entry(
                    key = SettingKey.ABOUT,
                    title = R.string.about,
                    summary = R.string.des_about,
                    icon = R.drawable.ic_info
                )
            )
        )
    )

    /**
     * Puts the radio group first and a titled "additional settings" category after it. The radio
     * row is built directly as a RadioGroupEntry rather than through the factory, so it has no
     * SettingKey. It takes its choices from RadioOptions.Options and passes literal strings for
     * title and summary where the other rows pass resource ids.
     */
    val themeSettings = listOf(
        EntryGroup(
            listOf(
                RadioGroupEntry(
                    radioOptions = RadioOptions.Options,
                    title = "",
                    summary = "",
                    type = ControlType.RadioGroup,
                )
            )
        ),
        Category(
            R.string.additional_settings,
            listOf(
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.HIGH_CONTRAST_DARK_MODE,
                    title = R.string.high_contrast_dark_mode,
                    summary = R.string.des_high_contrast_dark_mode,
                    painter = ContrastIconCache.Contrast,
                )
            )
        )
    )

    /**
     * Its rows are enabled according to the device. For example, the language row passes
     * Build.VERSION.SDK_INT >= TIRAMISU (API 33), so it is enabled on API 33 and built disabled on
     * API 32. The dynamic colors row is enabled as the negation of
     * ThemeSupport.dynamicColorsUnavailable. Both values, and the darkThemeIcon() result, are read
     * once when the object is first accessed, so a later change to them does not reach this list.
     */
    val appearanceSettings = listOf(
        EntryGroup(
            listOf(
                SettingEntryFactory.entry(
                    key = SettingKey.DARK_THEME,
                    title = R.string.dark_theme,
                    summary = R.string.des_dark_theme,
                    painter = DarkThemeIcons.darkThemeIcon()
                ),
                SettingEntryFactory.entry(
                    key = SettingKey.LANGUAGE,
                    title = R.string.language,
                    summary = R.string.des_language,
                    enabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
                    painter = IconCache.language
                ),
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.DYNAMIC_COLORS,
                    title = R.string.dynamic_colors,
                    summary = R.string.des_dynamic_colors,
                    enabled = !ThemeSupport.dynamicColorsUnavailable,
                    painter = IconCache.colorize
                ),
                SettingEntryFactory.entry(
                    key = SettingKey.FONT_FAMILY,
                    title = R.string.font_family,
                    summary = R.string.des_font_family,
                    painter = IconCache.textFields
                )
            ),
        )
    )

    /**
     * A single titled category in which every row uses entryWithControl. Two of its icons come
     * from calls (rememberCalendarIcon, startWeekIcon) that run once when the list is built rather
     * than being fetched from a cache field.
     */
    val calendarSettings = listOf(
        Category(
            R.string.calendar,
            listOf(
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.STREAK_MODIFIER,
                    title = R.string.show_attendance_steaks,
                    summary = R.string.des_show_attendance_streaks,
                    painter = TypefaceCallback.dateRange
                ),
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.REMEMBER_CALENDAR_MONTH_YEAR,
                    title = R.string.remember_month_year,
                    summary = R.string.des_remember_month_year,
                    painter = SettingsIcons.rememberCalendarIcon()
                ),
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.START_WEEK_ON_MONDAY,
                    title = R.string.start_week_on_monday,
                    summary = R.string.des_start_week_on_monday,
                    painter = TypefaceCallback.startWeekIcon()
                )
            )
        )
    )

    /**
     * Places the custom composable element between the backup category and the restore category.
     * Moving it in this list moves it between those two sections. All four rows are plain entries
     * with drawable icons.
     */
    val backupSettings = listOf(
        Category(
            R.string.backup,
            listOf(
                SettingEntryFactory.entry(
                    key = SettingKey.BACKUP_APP_SETTINGS,
                    title = R.string.backup_settings,
                    summary = R.string.des_backup_settings,
                    icon = R.drawable.ic_handyman
                ),
                SettingEntryFactory.entry(
                    key = SettingKey.BACKUP_APP_DATABASE,
                    title = R.string.backup_app_database,
                    summary = R.string.des_backup_app_database,
                    icon = R.drawable.ic_database
                ),
                SettingEntryFactory.entry(
                    key = SettingKey.BACKUP_APP_DATA,
                    title = R.string.backup_all_data,
                    summary = R.string.des_backup_all_data,
                    icon = R.drawable.ic_upload_file
                )
            )
        ),
        CustomComposable(),
        Category(
            R.string.restore,
            listOf(
                SettingEntryFactory.entry(
                    key = SettingKey.RESTORE_APP_DATA,
                    title = R.string.restore_app_data,
                    summary = R.string.des_restore_app_data,
                    icon = R.drawable.ic_restore_page
                )
            )
        )
    )

    /**
     * Opens with an untitled group holding the master notification row, which uses
     * ControlType.SwitchBanner and passes no summary or icon, so the factory defaults apply. The
     * two categories below pass icons as drawable ids. Only the persistent notifications row sets
     * ControlType.Switch explicitly; its siblings take whatever control type entryWithControl uses
     * by default.
     */
    val notificationSettings = listOf(
        EntryGroup(
            listOf(
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.ENABLE_NOTIFICATIONS,
                    title = R.string.enable_notifications,
                    type = ControlType.SwitchBanner
                )
            )
        ),
        Category(
            R.string.attendance,
            listOf(
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.REMINDER_MARK_ATTENDANCE,
                    title = R.string.reminder_to_mark_attendance,
                    summary = R.string.des_reminder_to_mark_attendance,
                    icon = R.drawable.ic_upcoming
                ),
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.NOTIFY_MISSED_ATTENDANCE,
                    title = R.string.notify_missed_attendance,
                    summary = R.string.des_notify_missed_attendance,
                    icon = R.drawable.ic_notifications_important
                )
            )
        ),
        Category(
            R.string.timetable,
            listOf(
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.ENABLE_TIMETABLE_NOTIFICATIONS,
                    title = R.string.timetable_notifications,
                    summary = R.string.des_timetable_notifications,
                    icon = R.drawable.ic_notifications
                ),
                SettingEntryFactory.entryWithControl(
                    key = SettingKey.PERSISTENT_NOTIFICATIONS,
                    title = R.string.persistent_notifications,
                    summary = R.string.des_persistent_notifications,
                    icon = R.drawable.ic_notifications_important,
                    type = ControlType.Switch
                )
            )
        )
    )

    /**
     * Exposes SettingsDefaults.DefaultEntry under this object. It is read once when SettingsItems
     * is initialized, so callers get that single captured reference.
     */
    val defaultEntry = SettingsDefaults.DefaultEntry
}
