package sf

/** A producer's SendChannel (`g(element)` = trySend, in app.lambda). */
typealias k_2 = kotlinx.coroutines.channels.SendChannel<Any?>
