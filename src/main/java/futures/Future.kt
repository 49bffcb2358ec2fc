package futures

/** java.util.concurrent.Future. */
typealias Future = java.util.concurrent.Future<*>
