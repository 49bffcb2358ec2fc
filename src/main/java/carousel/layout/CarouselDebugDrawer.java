package carousel.layout;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.self.attendance.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.graphics.ColorUtils;


/**
 * Debug decoration that draws a line for each entry in debugKeylines along the carousel's main
 * axis.
 */
public final class CarouselDebugDrawer extends RecyclerView.ItemDecoration {
   public final Paint debugPaint = new Paint();
   public final List debugKeylines = Collections.unmodifiableList(new ArrayList());

   public CarouselDebugDrawer() {
      this.debugPaint.setStrokeWidth(5.0F);
      // Opaque magenta as a packed ARGB int. b replaces the color for each keyline.
      this.debugPaint.setColor(-65281);
   }

   @Override
   public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
      // Stroke width is read from a dimension resource on every draw, overriding the 5px set in
      // the constructor.
      float keylineWidth = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
      Paint paint = this.debugPaint;
      paint.setStrokeWidth(keylineWidth);

      for (Object keyline : debugKeylines) {
         keyline.getClass();
         paint.setColor(ColorUtils.blendARGB(-65281, -16776961, 0.0F));
         if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
            // Vertical line between the top and bottom edges of the layout
            KeylineState topHelper = orientationHelper(recyclerView);
            int top;
            // Mode 0 spans 0 to the height. Any other mode insets by the top and bottom padding.
            switch (topHelper.mode) {
               case 0:
                  top = 0;
                  break;
               default:
                  top = topHelper.layoutManager.getPaddingTop();
                  break;
            }
            KeylineState bottomHelper = orientationHelper(recyclerView);
            int bottom;
            switch (bottomHelper.mode) {
               case 0:
                  bottom = bottomHelper.layoutManager.getHeight();
                  break;
               default: {
                  CarouselLayoutManager manager = bottomHelper.layoutManager;
                  bottom = manager.getHeight() - manager.getPaddingBottom();
                  break;
               }
            }
            canvas.drawLine(0.0F, top, 0.0F, bottom, paint);
         } else {
            // Horizontal line between the left and right edges of the layout
            KeylineState leftHelper = orientationHelper(recyclerView);
            int left;
            // The modes are swapped relative to the vertical case. Mode 0 insets by the left and
            // right padding; others span 0 to the width.
            switch (leftHelper.mode) {
               case 0:
                  left = leftHelper.layoutManager.getPaddingLeft();
                  break;
               default:
                  left = 0;
                  break;
            }
            KeylineState rightHelper = orientationHelper(recyclerView);
            int right;
            switch (rightHelper.mode) {
               case 0: {
                  CarouselLayoutManager manager = rightHelper.layoutManager;
                  right = manager.getWidth() - manager.getPaddingRight();
                  break;
               }
               default:
                  right = rightHelper.layoutManager.getWidth();
                  break;
            }
            canvas.drawLine(left, 0.0F, right, 0.0F, paint);
         }
      }

   }

   /**
    * The carousel's orientation helper as the layout manager keeps it: mode 1 (padded top and
    * bottom, full width) for a horizontal carousel, mode 0 (padded left and right, full height)
    * for a vertical one.
    */
   private static KeylineState orientationHelper(RecyclerView recyclerView) {
      CarouselLayoutManager manager = (CarouselLayoutManager) recyclerView.getLayoutManager();
      return new KeylineState(manager, manager.isHorizontal() ? 1 : 0);
   }
}
