/*
 * On every click, calls replyReview on the review item given at construction; the clicked view is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.items.ReviewsItem;

public final class ReplyButtonClickListener implements View.OnClickListener {

    public final ReviewsItem item;
    public ReplyButtonClickListener(ReviewsItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.replyReview();
    }
}
