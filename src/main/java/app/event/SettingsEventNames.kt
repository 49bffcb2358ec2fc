package app.event

/*
 * The settings events (app.events, emitted by SettingsActionCollector) under the names FlowHandler
 * (app/attendance/subject) collects them by; their renamed members are extensions in that package.
 */

/** A backup of one RestoreScope was asked for (`data` = its scope): the file to write is picked next. */
typealias Exported = app.events.RestoreEvent

/** A restore was asked for: the file to read is picked next. */
typealias Import = app.events.ActionEvent

/** An Intent to start. */
typealias LaunchIntent = app.events.IntentEvent

/** A destination to navigate to (`uri` = its route or deep-link Uri). */
typealias ShareRequest = app.events.NavigateEvent

/** A setting's row was clicked (`setting` = its key), e.g. the font family picker. */
typealias Flag = app.events.SettingKeyEvent
