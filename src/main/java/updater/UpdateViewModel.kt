package updater

import android.content.Context
import androidx.lifecycle.ViewModel
import app.download.UpdateDownloader
import app.model.AttendanceState
import app.model.IdleState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The update check (latest release of the feed) and the in-app download of its APK. */
@HiltViewModel
class UpdateViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {
    private val downloader = UpdateDownloader(context)

    private val _downloadState = MutableStateFlow<AttendanceState>(IdleState.INSTANCE)
    /** Idle, Loading, Progress(fraction), SuccessResult(file) or ErrorResult(message). */
    val downloadState: StateFlow<AttendanceState> = _downloadState

    /**
     * The feed's latest release of [releaseType] (GITHUB_RELEASE_TYPE: 0 the latest release, else the
     * newest one including pre-releases) when it is newer than [currentVersion]; null when it is not
     * or the feed cannot be read.
     */
    suspend fun checkForUpdate(currentVersion: String, releaseType: Int): Release? =
        runCatching { if (releaseType == 0) ReleaseFeed.latest() else ReleaseFeed.all().first() }.getOrNull()
            ?.takeIf { isNewer(it.tag, currentVersion) }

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
