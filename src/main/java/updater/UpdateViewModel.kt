package updater

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.UpdateDownloader
import app.model.AttendanceState
import app.model.IdleState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The update check (latest release of the feed) and the in-app download of its APK. */
@HiltViewModel
class UpdateViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {
    private val downloader = UpdateDownloader(context)

    private val _downloadState = MutableStateFlow<AttendanceState>(IdleState.INSTANCE)
    /** Idle, Loading, Progress(fraction), SuccessResult(file) or ErrorResult(message). */
    val downloadState: StateFlow<AttendanceState> = _downloadState

    private val _latestRelease = MutableStateFlow<Release?>(null)
    /** The feed's latest release when it is newer than [currentVersion], else null. */
    val latestRelease: StateFlow<Release?> = _latestRelease

    /** Reads the latest release; a failed check leaves [latestRelease] as it was. */
    fun checkForUpdate(currentVersion: String) {
        viewModelScope.launch {
            val release = runCatching { ReleaseFeed.latest() }.getOrNull() ?: return@launch
            _latestRelease.value = release.takeIf { isNewer(it.tag, currentVersion) }
        }
    }

    /** Downloads the APK at [url], publishing each state to [downloadState]. */
    suspend fun download(url: String) {
        downloader.download(url).collect { _downloadState.value = it as AttendanceState }
    }

    fun cancelDownload() {
        downloader.cancel()
        _downloadState.value = IdleState.INSTANCE
    }

    companion object {
        /** Compares dotted versions number by number ("3.10.0" > "3.9.1"). */
        @JvmStatic
        fun isNewer(candidate: String, current: String): Boolean {
            val a = candidate.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            val b = current.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
                if (d != 0) return d > 0
            }
            return false
        }
    }
}
