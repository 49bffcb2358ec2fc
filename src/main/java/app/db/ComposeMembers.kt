package app.db

import android.content.Context
import androidx.work.WorkManager

// WorkManager members under their compiled names. Generated for G0b; see /work/plan/notes/G0b.md.
internal fun WorkManager.Companion.d(context: Context): WorkManager = getInstance(context)
internal fun WorkManager.b(name: String) = cancelUniqueWork(name)
