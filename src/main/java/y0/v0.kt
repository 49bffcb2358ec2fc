package y0

/** A reference to a mutable property of a receiver (Kotlin's MutablePropertyReference0Impl). */
typealias v0 = kotlin.jvm.internal.MutablePropertyReference0Impl
