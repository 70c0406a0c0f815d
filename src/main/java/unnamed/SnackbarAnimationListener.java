/*
 * Animator listener tied to a BaseTransientBottomBar: on start it calls animateContentOut(0, 180)
 * on bar.c, and on end passes the stored event to bar.b.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
   public final int event;
   public final BaseTransientBottomBar bar;

   public void onAnimationStart(Animator animator) {
      this.bar.c.animateContentOut(0, 180);
   }

   public void onAnimationEnd(Animator animator) {
      this.bar.b(this.event);
   }

   public SnackbarAnimationListener(BaseTransientBottomBar bar, int event) {
      super();
      this.bar = bar;
      this.event = event;
   }
}
