/*
 * Drives the detail panel's height from a ValueAnimator, one frame at a time.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.weldelin.dabang.items.HistoryOwnerSurveyItem;

/**
 * Applies each animated height to the detail panel.
 */
public final class SurveyDetailHeightListener implements ValueAnimator.AnimatorUpdateListener {

    public final HistoryOwnerSurveyItem item;
    public SurveyDetailHeightListener(HistoryOwnerSurveyItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must give Integer values, as ofInt does; a float animator would throw
        // ClassCastException here.
        int value = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = item.expandDetail.getLayoutParams();
        layoutParams.height = value;
        // Setting the params back makes the view request a layout at the new height.
        item.expandDetail.setLayoutParams(layoutParams);
    }
}
