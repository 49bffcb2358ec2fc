/*
 * Splits the work between one LaunchedEffect that decides and a composable body that shows: the
 * effect writes saveable flags and values, and those writes recompose the body, which then shows
 * the sheets. Every flag is a saveable state, so after a configuration change the effect starts
 * again, finds the done flag and returns, while any open sheet stays open.
 */
package app.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.keys.SettingKey
import app.notifications.DefaultValueProvider
import app.notifications.NotificationPermissionHandler2
import app.settings2.SettingsViewModel
import changelog.ChangelogViewModel
import kotlinx.coroutines.flow.first
import updater.UpdateViewModel

/**
 * The update job at the app's root. Once per start (saved flag 28): with AUTO_UPDATE on, the feed's
 * release of the GITHUB_RELEASE_TYPE type against the app's version name (manifest): a newer one fills
 * the saved latest version (22) and APK URL (23) and shows the update sheet (flag 20); then What's new
 * (flag 21) when the stored SAVED_VERSION_CODE is below the app's version code. What's new shows once
 * the feed's notes are in (the sheet reads them once); dismissing it stores the version code.
 */
@Composable
fun UpdateStart() {
    val context = LocalContext.current
    val settings = hiltViewModel<SettingsViewModel>()
    val updates = hiltViewModel<UpdateViewModel>()
    val showUpdate = savedState(20)
    val showWhatsNew = savedState(21)
    val latestVersion = savedState(22)
    val downloadUrl = savedState(23)
    val checked = savedState(28)
    LaunchedEffect(Unit) {
        // == true because the value is Any?; only a stored true skips the checks.
        if (checked.value == true) return@LaunchedEffect
        val app = context.packageManager.getPackageInfo(context.packageName, 0)
        // first() reads the setting once; changes later in the session have no effect here.
        if (settings.getSettingStatus(SettingKey.AUTO_UPDATE).first()) {
            val type = settings.store(SettingKey.GITHUB_RELEASE_TYPE).first()
            // A null result leaves the sheet hidden; versionName!! throws when the package has no
            // version name.
            updates.checkForUpdate(app.versionName!!, type)?.let { release ->
                latestVersion.value = release.tag
                downloadUrl.value = release.apkUrl.orEmpty()
                showUpdate.value = true
            }
        }
        // Runs whether auto-update is on or off: stored 41 against version code 42 shows What's
        // new, while 42 against 42 does not.
        if (settings.store(SettingKey.SAVED_VERSION_CODE).first() < app.longVersionCode) showWhatsNew.value = true
        // Set last, so an exception in the checks leaves it false and the checks run again the
        // next time the effect starts.
        checked.value = true
    }
    if (showWhatsNew.value == true) {
        val changelog = hiltViewModel<ChangelogViewModel>()
        // An empty list shows nothing yet; the flag stays true, so the sheet appears once the
        // notes arrive.
        if (changelog.changelogs.collectAsState().value.isNotEmpty()) {
            // The same dismiss handler is kept across recompositions for the same settings and
            // flag.
            val dismiss = remember(settings, showWhatsNew) { NotificationPermissionHandler2(settings, showWhatsNew, 1) }
            UpdateComponents.showWhatsNewSheet(null, dismiss, changelog, currentComposer, 0)
        }
    }
    if (showUpdate.value == true) {
        // The as String casts rely on the effect having set both values before showUpdate;
        // onDismiss only hides the sheet.
        UpdateComponents.showUpdateDialog(
            null, { showUpdate.value = false }, latestVersion.value as String, downloadUrl.value as String, updates,
            currentComposer, 0,
        )
    }
}

/** A saveable state made by DefaultValueProvider [id]. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun savedState(id: Int): MutableState<Any?> =
    rememberSaveable(init = DefaultValueProvider(id) as () -> MutableState<Any?>)
