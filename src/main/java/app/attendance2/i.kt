package app.attendance2

/** ConstantSupplier under its short name (Java callers). */
class i(id: Int) : () -> Any? by ConstantSupplier<Any?>(id)
