package ec

/** The status an item row shows; the row picks its renderer by the kind below. */
abstract class n_2

/** First kind of status row. */
abstract class k_2 : n_2()

/** Second kind of status row. */
abstract class l_2 : n_2()

/** Third kind of status row. */
abstract class m_2 : n_2()
