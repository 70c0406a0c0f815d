/*
 * Rotates an indicator's color offset each time its animation repeats, so each cycle starts at a
 * different color. With five colors the offsets run 0, 4, 3, 2, 1. An empty color array makes the
 * modulo throw ArithmeticException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final IndicatorState indicator;

    public IndicatorAnimatorListener(IndicatorState taskIndicator) {
        super();
        this.indicator = taskIndicator;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        // advance the color offset by 4, wrapping around the indicator colors
        this.indicator.colorIndexOffset = (this.indicator.colorIndexOffset + 4) % this.indicator.spec.indicatorColors.length;
    }
}
