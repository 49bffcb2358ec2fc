package initializers

/**
 * The saved flags of the update sheet come from DefaultValueProvider: 24 installer launched, 25 permission
 * requested, 26 the Download button shown (starts true), 27 the warning dialog shown.
 */
typealias StateInitializer = app.notifications.DefaultValueProvider
