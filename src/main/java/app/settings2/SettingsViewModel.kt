package app.settings2

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.MultiKindAdapter
import app.keys.SettingKey
import app.util.NotificationPermissions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class SettingsViewModel(
    val context: Context,
    val repository: MultiKindAdapter,
    val store: MultiKindAdapter
) : ViewModel() {

    val _theme = mutableStateOf(emptyList<Any>())
    val _language = mutableStateOf(emptyList<Any>())
    val _status = mutableStateOf(emptyList<Any>())
    val _notifications = mutableStateOf(emptyList<Any>())
    val _backup = mutableStateOf(emptyList<Any>())
    val _version = mutableStateOf(emptyList<Any>())
    val _license = mutableStateOf(emptyList<Any>())

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            startSync()
        }
    }

    /**
     * This is read once, at construction. A later permission change shows up only after
     * refreshNotificationPermission is called.
     */
    val _notificationGranted = MutableStateFlow(NotificationPermissions.isGranted(context))
    val notificationGranted: StateFlow<Boolean> = _notificationGranted

    fun getSettingStatus(key: SettingKey) = repository.createStringProperty(key)

    fun refreshNotificationPermission() {
        _notificationGranted.value = NotificationPermissions.isGranted(context)
    }

    /**
     * The write is launched without waiting, so the caller returns before the value is stored.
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
}
