/*
 * Draws and outlines a background by delegating to drawables held in the given ActionBarContainer,
 * picking which ones from the container's h flag on every call. It keeps no drawing state of its
 * own, so a change in the container shows on the next draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
   public final ActionBarContainer container;

   public void setAlpha(int alpha) {
   }

   public void setColorFilter(ColorFilter colorFilter) {
   }

   public int getOpacity() {
      // 0 is PixelFormat.UNKNOWN, so no opacity is promised.
      return 0;
   }

   public void draw(Canvas canvas) {
      Drawable drawable;
      // With h set only g is drawn, and if g is null nothing is drawn; e and f are skipped either
      // way.
      if (this.container.h) {
         drawable = this.container.g;
         if (drawable != null) {
            drawable.draw(canvas);
            return;
         }
      } else {
         drawable = this.container.e;
         if (drawable != null) {
            drawable.draw(canvas);
         }

         drawable = this.container.f;
         // f is drawn after e, so it paints over it, and only while i is set.
         if (drawable != null && this.container.i) {
            drawable.draw(canvas);
         }

         return;
      }

   }

   @Override
   @RequiresApi(21)
   public void getOutline(@NonNull Outline outline) {
      Drawable drawable;
      if (this.container.h) {
         drawable = this.container.g;
         if (drawable != null) {
            drawable.getOutline(outline);
            return;
         }

      } else {
         drawable = this.container.e;
         if (drawable != null) {
            drawable.getOutline(outline);
         }

      }
   }

   public ActionBarBackgroundDrawable(ActionBarContainer container) {
      super();
      this.container = container;
   }
}
