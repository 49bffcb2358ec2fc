/*
 * Hilt view model that backs the settings screens. It holds Compose states with the setting lists,
 * a shared flow of one-shot UI events and a state flow of the notification permission. The init
 * block fills the lists through startSync. SettingsActionCollector emits events into _events, and
 * handleLookAndFeelEvents collects them through FlowHandler. Setting writes go to repository in
 * viewModelScope coroutines, so they finish after the call returns.
 */
package app.settings2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.MultiKindAdapter
import app.compat.createStringProperty
import app.compat.updateSettingValue
import app.attendance.subject.FlowHandler
import androidx.navigation.NavController
import app.settings.SettingsItems
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.keys.SettingKey
import app.util.NotificationPermissions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val repository: MultiKindAdapter,
    @SettingsStore val store: MultiKindAdapter
) : ViewModel() {

    /**
     * These states start empty until startSync assigns a SettingsItems list.
     */
    val _theme = mutableStateOf(emptyList<Any>())
    val _language = mutableStateOf(emptyList<Any>())
    val _status = mutableStateOf(emptyList<Any>())
    val _notifications = mutableStateOf(emptyList<Any>())
    val _backup = mutableStateOf(emptyList<Any>())
    val _version = mutableStateOf(emptyList<Any>())
    val _license = mutableStateOf(emptyList<Any>())

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the value. A
     * value emitted while nobody collects is dropped.
     */
    val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * Initializers and init blocks run top to bottom, and viewModelScope may start this coroutine
     * at once, so startSync can only touch the states declared above it.
     */
    init {
        viewModelScope.launch {
            startSync()
        }
    }

    /**
     * The permission is read once here and changes only through refreshNotificationPermission.
     * That call is needed after the user returns from the permission prompt or the system
     * settings.
     */
    val _notificationGranted = MutableStateFlow(NotificationPermissions.isGranted(context))
    val notificationGranted: StateFlow<Boolean> = _notificationGranted

    fun getSettingStatus(key: SettingKey) = repository.createStringProperty(key)

    fun refreshNotificationPermission() {
        _notificationGranted.value = NotificationPermissions.isGranted(context)
    }

    /**
     * launch returns at once, so reading the setting right after this call may still give the old
     * value.
     */
    fun updateSetting(item: SettingKey, enabled: Boolean) {
        viewModelScope.launch {
            repository.putBoolean(item, enabled)
        }
    }

    fun updateSettingValue(item: SettingKey, value: Int) {
        viewModelScope.launch {
            repository.updateSettingValue(item, value)
        }
    }

    /** The setting lists of the settings screens; restoreSettings runs this again after a toggle. */
    fun startSync() {
        // mutableStateOf compares values structurally, so assigning an equal list again does not
        // trigger recomposition.
        _status.value = SettingsItems.generalSettings
        _theme.value = SettingsItems.themeSettings
        _language.value = SettingsItems.appearanceSettings
        _version.value = SettingsItems.calendarSettings
        _notifications.value = SettingsItems.notificationSettings
        _backup.value = SettingsItems.backupSettings
    }

    /** The dark theme screen's list. */
    val appearanceState: State<List<Any>> get() = _theme

    /** The look and feel screen's list. */
    val notificationState: State<List<Any>> get() = _language

    val notificationsState: State<List<Any>> get() = _notifications

    val backupState: State<List<Any>> get() = _backup

    val generalState: State<List<Any>> get() = _status

    /**
     * This exposes _version, which startSync fills with the calendar settings.
     */
    val behaviorState: State<List<Any>> get() = _version

    /** The stored Int of key (its default until one is stored). */
    fun store(key: SettingKey): Flow<Int> = repository.intFlow(key)

    fun getFloatSetting(key: SettingKey): Flow<Float> = repository.floatFlow(key)

    /**
     * This returns the same flow as store(key).
     */
    fun preferenceFlow(key: SettingKey): Flow<Int> = repository.intFlow(key)

    fun setFlag(key: SettingKey, value: Boolean) = updateSetting(key, value)

    fun setNotificationsEnabled(enabled: Boolean) = updateSetting(SettingKey.ENABLE_NOTIFICATIONS, enabled)

    /**
     * Collects the events while the look and feel screen is shown (FlowHandler case 7): intents are
     * started, routes navigated to, and the font family key opens the font dialog.
     */
    suspend fun handleLookAndFeelEvents(context: Context, navController: NavController, fontDialogState: MutableState<Boolean>) {
        // Collecting a SharedFlow never completes normally, so this suspends until the caller's
        // coroutine is cancelled.
        events.collect(FlowHandler(context, navController, fontDialogState, 7))
    }
}
