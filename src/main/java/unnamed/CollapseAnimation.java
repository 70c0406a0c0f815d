/*
 * Drives a view's layout height frame by frame from the animation's interpolated time, requesting
 * a fresh layout after each change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows the view up to its target height; at the end it wraps its content again.
 */
public final class CollapseAnimation extends Animation {

    private final int targetHeight;
    private final View view;

    public CollapseAnimation(int targetHeight, View view) {
        this.targetHeight = targetHeight;
        this.view = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At time 0.5 with targetHeight 200 this gives 100, and the cast truncates. Only an exact
        // 1f hands sizing back to the content.
        view.getLayoutParams().height = interpolatedTime == 1f
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
