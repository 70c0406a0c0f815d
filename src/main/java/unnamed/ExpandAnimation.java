/*
 * Collapses a view by rewriting its layout height on each animation frame, so surrounding views
 * reflow as it shrinks.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Shrinks the view from its measured height to nothing and then removes it from the layout.
 */
public final class ExpandAnimation extends Animation {

    private final int initialHeight;
    private final View view;

    public ExpandAnimation(int initialHeight, View view) {
        this.initialHeight = initialHeight;
        this.view = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The final frame hides the view with GONE instead of setting a zero height.
        if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE);
        } else {
            // Height falls linearly, so initialHeight 200 at time 0.25 gives 200 - 50 = 150.
            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
