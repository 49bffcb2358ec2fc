package app.util

typealias PreferenceKeys = content.PreferenceKeys
