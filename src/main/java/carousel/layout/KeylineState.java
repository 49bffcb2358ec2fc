/*
 * Pairs a carousel layout manager with a mode and an index derived from it; the carousel debug
 * drawer reads the mode and manager to choose line bounds.
 */
package carousel.layout;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class KeylineState {
   public final int index;
   public CarouselLayoutManager layoutManager;
   public int mode;

   /**
    * This constructor leaves layoutManager null and mode 0, so only the index is meaningful.
    */
   public KeylineState(int index) {
      this.index = index;
   }

   public KeylineState(CarouselLayoutManager carouselLayoutManager, int i) {
      // index is 0 for mode 1 and 1 for every other mode
      this(i == 1 ? 0 : 1);
      this.mode = i;
      this.layoutManager = carouselLayoutManager;
   }
}
