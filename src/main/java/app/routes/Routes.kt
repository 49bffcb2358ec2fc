package app.routes

import kotlinx.serialization.Serializable

/** Settings routes: the ones with a screen in the nav graph are its route objects. */
val ScreenManagerRoute: Any get() = navigation.LookAndFeelScreen.INSTANCE

val BackupRoute: Any get() = navigation.BackupAndRestoreScreen.INSTANCE

val AboutRoute: Any get() = navigation.AboutScreen.INSTANCE

@Serializable
data object OpenSourceRoute

@Serializable
data object ErrorLogsRoute

@Serializable
data object ChangelogRoute
