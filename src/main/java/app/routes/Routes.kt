/*
 * Exposes settings destinations as getters that return navigation screen objects. Navigation goes
 * to the returned screen whatever the getter's name says; for example, ErrorLogsRoute yields
 * DarkThemeScreen.
 */
package app.routes

/**
 * The routes SettingsActionCollector navigates to, under the names it uses; each is the nav graph's
 * route object of the screen the key at that ordinal opens (see app.keys.SettingKey).
 */
val ScreenManagerRoute: Any get() = navigation.LookAndFeelScreen.INSTANCE

val BackupRoute: Any get() = navigation.BackupAndRestoreScreen.INSTANCE

val AboutRoute: Any get() = navigation.AboutScreen.INSTANCE

val OpenSourceRoute: Any get() = navigation.BehaviorScreen.INSTANCE

val ErrorLogsRoute: Any get() = navigation.DarkThemeScreen.INSTANCE

val ChangelogRoute: Any get() = navigation.NotificationScreen.INSTANCE
