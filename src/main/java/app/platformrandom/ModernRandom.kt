/*
 * An AbstractRandom whose source is the calling thread's ThreadLocalRandom.
 */
package app.platformrandom

import app.random.AbstractRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** Random over ThreadLocalRandom (API 34+). */
class ModernRandom : AbstractRandom() {
    /**
     * current() is fetched on every call, so each thread uses its own generator.
     */
    override fun random(): Random = ThreadLocalRandom.current()
}
