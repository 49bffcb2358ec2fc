package j0

/** A holder that hands each event to its callback `d` (h2_2 11; the library class is not identified). */
interface d_2 {
    val d: (Any?) -> Any?
}

/** The event a d_2 hands on. */
typealias g_2 = Any
