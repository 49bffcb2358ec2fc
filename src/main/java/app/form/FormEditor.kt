package app.form

typealias FormEditor = androidx.datastore.preferences.core.MutablePreferences
