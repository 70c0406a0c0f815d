/*
 * Like PhotoOneClickListener and PhotoThreeClickListener but with index 1: a click passes the held
 * ReviewsItem to the static ReviewsItem.showPhotoReviews.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.items.ReviewsItem;

/**
 * Shows the review's photos starting from photo 1.
 */
public final class PhotoTwoClickListener implements View.OnClickListener {

    public final ReviewsItem item;
    public PhotoTwoClickListener(ReviewsItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ReviewsItem.showPhotoReviews(item, 1);
    }
}
