/*
 * Watches a carousel's view for layout changes and posts an f0_2 built from the layout manager and
 * 11 whenever the width or height changes. Moves that keep the size post nothing: bounds shifting
 * from 0..100 to 10..110 keep the width at 100.
 */
package carousel.layout;

import android.view.View;

import androidx.lifecycle.f0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
   public final CarouselLayoutManager layoutManager;

   public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Only react when the size of the view actually changed
      if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
         // Posting runs the work later on the view's thread, not inside this layout callback.
         view.post(new f0_2(this.layoutManager, 11));
      }
   }
}
