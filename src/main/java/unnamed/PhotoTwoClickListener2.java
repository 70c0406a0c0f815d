/*
 * On click passes the held ReviewRoomItem to the static ReviewRoomItem.showPhotoReviews with no
 * index, so it behaves exactly like PhotoOneClickListener2.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.items.ReviewRoomItem;

/**
 * Opens the photos of the row's review.
 */
public final class PhotoTwoClickListener2 implements View.OnClickListener {

    public final ReviewRoomItem item;
    public PhotoTwoClickListener2(ReviewRoomItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ReviewRoomItem.showPhotoReviews(item);
    }
}
