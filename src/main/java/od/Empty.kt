package od

/** ktor's empty request body. */
typealias b_2 = io.ktor.client.utils.EmptyContent
