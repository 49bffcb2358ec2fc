package prefs

/** Here the key is DataStore's own: SuspendTask case 22 sets an Int preference through it. */
typealias PreferenceKey = androidx.datastore.preferences.core.Preferences.Key<Int>
