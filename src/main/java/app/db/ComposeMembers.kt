/*
 * Short-name extensions that get WorkManager for a context and cancel unique work by name.
 */
package app.db

import android.content.Context
import androidx.work.WorkManager

// WorkManager members under their short names.
internal fun WorkManager.Companion.d(context: Context): WorkManager = getInstance(context)
internal fun WorkManager.b(name: String) = cancelUniqueWork(name)
