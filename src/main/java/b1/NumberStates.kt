package b1

/** MutableIntState (same as app.lambda.p1_2). */
typealias p1_2 = androidx.compose.runtime.MutableIntState

/** MutableFloatState (`i(v)` = floatValue = v: an extension in the callers' packages). */
typealias o1_2 = androidx.compose.runtime.MutableFloatState
