package b1

/** A read-only snapshot state (same as app.lambda.h3_2). */
typealias h3_2 = androidx.compose.runtime.State<Any?>
