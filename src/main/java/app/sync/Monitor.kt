package app.sync

/** A lock object (synchronized on). */
typealias Monitor = Any
