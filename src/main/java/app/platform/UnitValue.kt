package app.platform

/** kotlin.Unit under the name the compiled lambdas return. */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
