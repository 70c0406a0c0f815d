/*
 * Hands its ReviewsItem to the static ReviewsItem.showPhotoReviews with index 0;
 * PhotoTwoClickListener and PhotoThreeClickListener pass 1 and 2.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.items.ReviewsItem;

/**
 * Shows the review's photos starting from photo 0.
 */
public final class PhotoOneClickListener implements View.OnClickListener {

    public final ReviewsItem item;
    public PhotoOneClickListener(ReviewsItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ReviewsItem.showPhotoReviews(item, 0);
    }
}
