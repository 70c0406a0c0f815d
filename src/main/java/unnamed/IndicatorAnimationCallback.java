/*
 * Animation callback for a BaseProgressIndicator: when the indeterminate drawable's animation
 * ends, it turns the indicator determinate and applies the progress held in its fields b and c.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class IndicatorAnimationCallback extends Animatable2Compat.AnimationCallback {

    public final BaseProgressIndicator indicator;

    public IndicatorAnimationCallback(BaseProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // Switch to determinate mode and restore the stored progress.
        indicator.setIndeterminate(false);
        // Resets progress to 0 without animation, so the call below starts from zero whatever
        // value was shown before.
        indicator.setProgressCompat(0, false);
        indicator.setProgressCompat(indicator.b, indicator.c);
    }
}
