/*
 * Animator listener that scales the host's icon view evenly on both axes to each animated value.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final com.google.android.material.textfield.c host;

    public ScaleAnimatorUpdateListener(com.google.android.material.textfield.c host) {
        this.host = host; }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        final float value = (float) animation.getAnimatedValue();
        // The material c host is used through its IconDelegate supertype to reach iconView.
        IconDelegate delegate = host;
        delegate.iconView.setScaleX(value);
        delegate.iconView.setScaleY(value);
    }
}
