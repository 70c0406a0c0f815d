/*
 * Sets an update listener on a view property animator and returns that same animator for chaining.
 * DoNotInline keeps the call in its own method.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;

import androidx.annotation.DoNotInline;

public abstract class ViewPropertyAnimatorHelper {
    @DoNotInline
    public static ViewPropertyAnimator applyUpdateListener(ViewPropertyAnimator viewPropertyAnimator, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        return viewPropertyAnimator.setUpdateListener(animatorUpdateListener);
    }
}
