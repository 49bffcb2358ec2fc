package units

/** Layout constraints packed in a Long. */
@JvmInline
value class PackedConstraints(val packed: Long)
