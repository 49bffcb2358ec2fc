package ranges

/** The closed float range start..end. */
fun Gradient(start: Float, end: Float): ClosedFloatingPointRange<Float> = start..end
