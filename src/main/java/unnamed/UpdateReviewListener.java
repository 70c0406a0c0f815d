/*
 * Click handler for a review item that posts a Bundle on the default EventBus, marked as an update
 * with key_reviews and carrying the item's review as a parcelable.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.weldelin.dabang.items.ReviewRoomItem;

import org.greenrobot.eventbus.EventBus;

public final class UpdateReviewListener implements View.OnClickListener {

    public final ReviewRoomItem item;
    public UpdateReviewListener(ReviewRoomItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("key_reviews", "key_update_reviews");
        bundle.putParcelable("key_content_reviews", item.review);
        EventBus.getDefault().post(bundle);
    }
}
