/*
 * Restoring settings only restarts the view model's sync.
 */
package app.settings2

/** Rebuilds the view model's setting lists after a stored value changed. */
internal fun restoreSettings(viewModel: SettingsViewModel) {
    viewModel.startSync()
}
