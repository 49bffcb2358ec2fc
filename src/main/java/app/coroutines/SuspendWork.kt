package app.coroutines

import kotlinx.coroutines.CoroutineScope
import updater.UpdateViewModel

/** The in-app download started by the update sheet (kind 20): downloads [url] through the view model. */
@Suppress("UNUSED_PARAMETER")
fun SuspendWork(viewModel: UpdateViewModel?, url: String?, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { viewModel!!.download(url!!) }
