package app.json

/** JsonBuilder: the receiver of a kotlinx.serialization Json { } block. */
typealias JsonSettings = kotlinx.serialization.json.JsonBuilder
