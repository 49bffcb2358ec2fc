package cg

/** A route's serializer (navigation's type-safe routes). */
typealias a_2 = kotlinx.serialization.KSerializer<*>
