/*
 * Loads the release list once, when the view model is created, and publishes it as a read-only
 * StateFlow. Screens see an empty list until loading finishes.
 */
package changelog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings3.SettingDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import updater.ReleaseFeed

/** The "What's new" entries: one per release of the feed (title = version, details = its notes), newest first. */
@HiltViewModel
class ChangelogViewModel @Inject constructor() : ViewModel() {
    private val _changelogs = MutableStateFlow<List<SettingDetail>>(emptyList())
    val changelogs: StateFlow<List<SettingDetail>> = _changelogs

    init {
        viewModelScope.launch {
            // runCatching swallows any failure from the feed, so the list stays empty. The work is
            // cancelled with viewModelScope when the view model is cleared.
            runCatching { ReleaseFeed.all() }.onSuccess { releases ->
                _changelogs.value = releases.map { SettingDetail(it.tag, it.notes) }
            }
        }
    }
}
