package v

/** The minimum size in dp of an interactive component's touch target (Material's 48 dp). */
object q0_2 {
    @JvmField
    val a: Float = 48f
}
