package com.self.attendance

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.database.AppDatabase
import app.database.DatabaseEntryPoint
import app.settings2.settingsDataStore
import app.subject.SubjectFormViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [cond] holds (Room and DataStore answer on other threads). */
fun waitFor(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!cond()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The app's database from its Hilt graph. */
fun ComponentActivity.database(): AppDatabase =
    EntryPointAccessors.fromApplication(application, DatabaseEntryPoint::class.java).database()

/** Adds subject [name] through the activity's SubjectFormViewModel, waits until it is stored and returns its id. */
fun ComponentActivity.addSubject(name: String): Int {
    val subjects = ViewModelProvider(this)[SubjectFormViewModel::class.java]
    subjects.setSubjectName(name)
    subjects.addSubject {}
    waitFor { subjects.subjects.value.any { it.name == name } }
    return subjects.subjects.value.single { it.name == name }.id
}

/** Clears the stored settings: the settings DataStore is one per process, so what a test stores outlives it. */
fun ComponentActivity.clearSettings() {
    runBlocking { settingsDataStore.edit { it.clear() } }
}
