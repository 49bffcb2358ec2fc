/*
 * Checks the bounds of DefaultRandom. Fifty ranged draws must each stay in the half-open range
 * from 5000 up to 5010, and one default draw must fall from 0 up to 1000.
 */
package app.random

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultRandomTest {
    @Test
    fun nextLongInRangeKeepsTheCallersBounds() {
        repeat(50) { assertTrue(DefaultRandom().nextLongInRange(5000L, 5010L) in 5000L until 5010L) }
    }

    @Test
    fun nextLongDefaultDrawsBelowOneThousand() {
        assertTrue(DefaultRandom().nextLongDefault() in 0L until 1000L)
    }
}
