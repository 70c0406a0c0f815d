package unnamed;

import com.weldelin.dabang.R;
import com.weldelin.dabang.items.ReviewRoomItem;

/**
 * Runs after the review text is laid out: text longer than three lines is cut to three with a
 * link that shows the rest.
 */
public final class ContentPostRunnable implements Runnable {

    public final ReviewRoomItem item;
    public ContentPostRunnable(ReviewRoomItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        if (item.contentView.getLineCount() > 3) {
            ReviewRoomItem.makeTextViewResizable(item.contentView, 3,
                    item.context.getString(R.string.action_see_more), true, 3);
        }
    }
}
