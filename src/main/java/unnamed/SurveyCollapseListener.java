/*
 * Ends a collapse of the survey row's detail panel by taking it out of the layout once the
 * animator finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.weldelin.dabang.items.HistoryOwnerSurveyItem;

/**
 * Hides the detail panel once the collapse animation has ended.
 */
public final class SurveyCollapseListener extends AnimatorListenerAdapter {

    public final HistoryOwnerSurveyItem item;
    public SurveyCollapseListener(HistoryOwnerSurveyItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the collapsed panel takes no space; this also runs after
        // a cancel.
        item.expandDetail.setVisibility(View.GONE);
    }
}
