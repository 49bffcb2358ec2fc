package adsession

typealias SessionRegistry = app.foreground.SessionRegistry
