/*
 * Downloads an update APK through the system DownloadManager and reports its state as a Flow. A
 * call to download first emits LoadingState, then checks connectivity, deletes old APK files and
 * enqueues a request that writes to update.apk in the app's external files directory. It then
 * polls the download every 100 ms, sending Progress values until a SuccessResult or ErrorResult
 * ends the polling. The downloadId and job fields are shared between download and cancel, so
 * cancel can stop the polling coroutine and remove the enqueued download.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import app.model.ErrorResult
import app.model.Progress
import app.model.SuccessResult
import com.self.attendance.R
import kotlinx.coroutines.delay
import java.io.File
import java.net.ConnectException

class UpdateDownloader(
    private val context: Context
) {

    /**
     * -1 means nothing has been enqueued yet, and cancel skips removal in that case; each download
     * call overwrites it, so cancel only reaches the latest download.
     */
    private var downloadId = -1L

    /**
     * The Job of the channelFlow producer coroutine, captured in download so that cancel can stop
     * the polling loop.
     */
    private var job: kotlinx.coroutines.Job? = null

    private fun checkNetwork() {

        val cm = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        val activeNetwork = cm.activeNetwork

        // The comparison with true turns a null capabilities result into false, so a network
        // without capabilities counts as offline.
        val hasInternet =
            activeNetwork != null &&
                    cm.getNetworkCapabilities(activeNetwork)
                        ?.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        ) == true

        if (!hasInternet) {
            // download catches this exception and turns it into an ErrorResult.
            throw ConnectException(
                context.getString(R.string.network_error)
            )
        }
    }

    /**
     * Does nothing if getExternalFilesDir returns null; otherwise it removes every file ending in
     * .apk, including an earlier update.apk.
     */
    private fun deleteOldApks() {

        val dir = context.getExternalFilesDir(null)

        dir?.listFiles()?.forEach { file ->

            if (file.name.endsWith(".apk")) {
                // The result of delete is ignored, so a file that cannot be removed stays in
                // place.
                file.delete()
            }

        }

    }

    private fun createRequest(
        downloadUrl: String,
        apkFile: File
    ): DownloadManager.Request {

        return DownloadManager.Request(Uri.parse(downloadUrl)).apply {

            setTitle("Downloading update")
            setDescription("Driftly update is downloading...")

            setDestinationUri(
                Uri.fromFile(apkFile)
            )

            setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE
            )

            // Lets the download run on metered and roaming connections.
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)

        }

    }

    // Polls the download every 100 ms and reports progress until it succeeds or fails.
    private suspend fun awaitDownload(
        manager: DownloadManager,
        apkFile: File,
        emit: (Any) -> Unit,
        coroutineScope: Boolean
    ) {
        
        var isDownloading = true

        val query = DownloadManager.Query()
            .setFilterById(downloadId)

        // download always passes true for coroutineScope, so only a terminal status or coroutine
        // cancellation at delay ends this loop.
        while (isDownloading && coroutineScope) {

            val cursor: Cursor? =
                manager.query(query)

            cursor?.use {

                // If the query returns no row, nothing is emitted and polling continues.
                if (it.moveToFirst()) {

                    val statusIndex =
                        it.getColumnIndexOrThrow(
                            DownloadManager.COLUMN_STATUS
                        )

                    val downloadedIndex =
                        it.getColumnIndexOrThrow(
                            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
                        )

                    val totalIndex =
                        it.getColumnIndexOrThrow(
                            DownloadManager.COLUMN_TOTAL_SIZE_BYTES
                        )

                    val status =
                        it.getInt(statusIndex)

                    val downloaded =
                        it.getInt(downloadedIndex)

                    val total =
                        it.getInt(totalIndex)

                    when (status) {

                        DownloadManager.STATUS_SUCCESSFUL -> {

                            isDownloading = false

                            emit(
                                SuccessResult(
                                    file = apkFile
                                )
                            )

                        }

                        DownloadManager.STATUS_FAILED -> {

                            isDownloading = false

                            emit(
                                ErrorResult(
                                    message = context.getString(
                                        R.string.download_failed
                                    )
                                )
                            )

                        }

                        else -> {

                            // DownloadManager reports a total of -1 until the size is known, so
                            // progress is sent only after that; for example, 5,242,880 of
                            // 10,485,760 bytes gives 0.5.
                            if (total > 0) {

                                val progress =
                                    downloaded.toFloat() / total

                                emit(
                                    Progress(progress)
                                )

                            }

                        }

                    }

                }

            }

            // delay is also the point where cancellation from cancel stops the loop.
            delay(100)
        }

    }

    /** Downloads [downloadUrl] to update.apk: emits LoadingState, then Progress until SuccessResult or ErrorResult. */
    fun download(downloadUrl: String): kotlinx.coroutines.flow.Flow<Any> = kotlinx.coroutines.flow.channelFlow {
        job = coroutineContext[kotlinx.coroutines.Job]
        // LoadingState is sent before the network check, so collectors see it even when the
        // download fails at once.
        send(app.model.LoadingState.INSTANCE)
        try {
            checkNetwork()
            deleteOldApks()
            val apkFile = File(context.getExternalFilesDir(null), "update.apk")
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadId = manager.enqueue(createRequest(downloadUrl, apkFile))
            // The emit callback cannot suspend, so trySend is used, and it drops a value instead
            // of waiting when the channel buffer is full.
            awaitDownload(manager, apkFile, { trySend(it) }, true)
        } catch (e: ConnectException) {
            // Only ConnectException is caught here; any other exception propagates to the
            // collector of the flow.
            send(ErrorResult(message = e.message ?: context.getString(R.string.network_error)))
        }
    }

    fun cancel() {

        job?.cancel()

        // downloadId is not reset after removal, so a second cancel call asks DownloadManager to
        // remove the same id again.
        if (downloadId != -1L) {

            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager;
            manager.remove(downloadId)

        }

    }

}
