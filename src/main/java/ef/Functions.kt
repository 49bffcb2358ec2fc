package ef

/** Function0, used raw by the app code. */
typealias a_2 = () -> Any?

/** Function1, used raw by the app code. */
typealias c_2 = (Any?) -> Any?

/** Function2, used raw by the app code. */
typealias e_2 = (Any?, Any?) -> Any?
