/*
 * Holds one ReviewsItem and on click calls the static ReviewsItem.showPhotoReviews with index 2;
 * PhotoOneClickListener and PhotoTwoClickListener differ only by index.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.items.ReviewsItem;

/**
 * Shows the review's photos starting from photo 2.
 */
public final class PhotoThreeClickListener implements View.OnClickListener {

    public final ReviewsItem item;
    public PhotoThreeClickListener(ReviewsItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ReviewsItem.showPhotoReviews(item, 2);
    }
}
