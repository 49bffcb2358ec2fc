package ef

/** Function0, used raw by the compiled code. */
typealias a_2 = () -> Any?

/** Function1, used raw by the compiled code. */
typealias c_2 = (Any?) -> Any?

/** Function2, used raw by the compiled code. */
typealias e_2 = (Any?, Any?) -> Any?
