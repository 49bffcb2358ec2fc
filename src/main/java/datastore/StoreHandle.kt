package datastore

typealias StoreHandle = app.storage.PreferenceStorage
