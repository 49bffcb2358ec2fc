package carousel.layout;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.self.attendance.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q5.b0_2;
import q5.d0_2;

/**
 * Debug decoration that draws a line for each entry in debugKeylines along the carousel's main
 * axis.
 */
public final class CarouselDebugDrawer extends b0_2 {
   public final Paint debugPaint = new Paint();
   public final List debugKeylines = Collections.unmodifiableList(new ArrayList());

   public CarouselDebugDrawer() {
      this.debugPaint.setStrokeWidth(5.0F);
      // Opaque magenta as a packed ARGB int. b replaces the color for each keyline.
      this.debugPaint.setColor(-65281);
   }

   @Override
   public final void b(Canvas canvas, RecyclerView recyclerView) {
      // Stroke width is read from a dimension resource on every draw, overriding the 5px set in
      // the constructor.
      float keylineWidth = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
      Paint paint = this.debugPaint;
      paint.setStrokeWidth(keylineWidth);

      for (Keyline keyline : (List<Keyline>) debugKeylines) {
         keyline.getClass();
         paint.setColor(b4.b_2.b(0.0F, -65281, -16776961));
         if (((CarouselLayoutManager) recyclerView.getLayoutManager()).c0()) {
            // Vertical line between the top and bottom edges of the layout
            KeylineState topHelper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).l;
            int top;
            // Mode 0 spans 0 to j. Any other mode insets the top by z() and the bottom by w().
            switch (topHelper.mode) {
               case 0:
                  top = 0;
                  break;
               default:
                  top = topHelper.layoutManager.z();
                  break;
            }
            KeylineState bottomHelper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).l;
            int bottom;
            switch (bottomHelper.mode) {
               case 0:
                  bottom = bottomHelper.layoutManager.j;
                  break;
               default: {
                  d0_2 manager = bottomHelper.layoutManager;
                  bottom = manager.j - manager.w();
                  break;
               }
            }
            canvas.drawLine(0.0F, top, 0.0F, bottom, paint);
         } else {
            // Horizontal line between the left and right edges of the layout
            KeylineState leftHelper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).l;
            int left;
            // The modes are swapped relative to the vertical case. Mode 0 insets by x() and y();
            // others span 0 to i.
            switch (leftHelper.mode) {
               case 0:
                  left = leftHelper.layoutManager.x();
                  break;
               default:
                  left = 0;
                  break;
            }
            KeylineState rightHelper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).l;
            int right;
            switch (rightHelper.mode) {
               case 0: {
                  d0_2 manager = rightHelper.layoutManager;
                  right = manager.i - manager.y();
                  break;
               }
               default:
                  right = rightHelper.layoutManager.i;
                  break;
            }
            canvas.drawLine(left, 0.0F, right, 0.0F, paint);
         }
      }

   }
}
