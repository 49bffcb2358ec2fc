/*
 * An AbstractRandom backed by one java.util.Random per thread.
 */
package app.random

import java.util.Random

/** Random over a per-thread java.util.Random (below API 34). */
class LegacyRandom : AbstractRandom() {
    private val local = ThreadLocalFactory(0)

    /**
     * Throws ClassCastException if the thread-local value is not a Random.
     */
    override fun random(): Random = local.get() as Random
}
