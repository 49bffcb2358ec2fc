/*
 * A posted task that asks a carousel's layout manager for a new layout pass.
 */
package androidx.lifecycle

import com.google.android.material.carousel.CarouselLayoutManager

/** Posted after a carousel's RecyclerView changed size (kind 11): lays the carousel out again for the new size. */
class f0_2(private val layoutManager: CarouselLayoutManager, private val kind: Int) : Runnable {
    override fun run() {
        layoutManager.requestLayout()
    }
}
