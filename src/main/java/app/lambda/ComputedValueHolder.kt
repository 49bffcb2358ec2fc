package app.lambda

/**
 * Equality compares the compute function reference, not its results.
 */
data class ComputedValueHolder(
    val compute: (z1_2) -> Any?
) : k3_2 {

    /**
     * Delegates straight to compute.
     */
    override fun a(s: z1_2): Any? = compute(s)

}
