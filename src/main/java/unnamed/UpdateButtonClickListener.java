/*
 * Turns a click on a review's update button into a post on the default EventBus: a new Bundle
 * tagged as an update and carrying this item's review goes to every subscriber registered for
 * Bundle events.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.weldelin.dabang.items.ReviewsItem;

import org.greenrobot.eventbus.EventBus;

public final class UpdateButtonClickListener implements View.OnClickListener {

    public final ReviewsItem item;
    public UpdateButtonClickListener(ReviewsItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Subscribers recognise the event by key_reviews = key_update_reviews and read the review
        // from key_content_reviews.
        Bundle bundle = new Bundle();
        bundle.putString("key_reviews", "key_update_reviews");
        bundle.putParcelable("key_content_reviews", item.review);
        EventBus.getDefault().post(bundle);
    }
}
