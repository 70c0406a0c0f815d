/*
 * Switches the reply screen's send button between its active and inactive drawable and
 * clickability as the reply text changes.
 */
package com.weldelin.dabang;

import android.text.Editable;
import android.text.TextWatcher;

public final class ReplyReviewTextWatcher implements TextWatcher {

    /**
     * Only reviewActivity.sendImageView is touched, so the activity must bind that view before the
     * watcher is attached, as afterViews does.
     */
    public final ReplyReviewActivity reviewActivity;

    public ReplyReviewTextWatcher(ReplyReviewActivity reviewActivity) {
        this.reviewActivity = reviewActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text, even a single space, enables sending; clearing the field disables it again.
        if (s.length() > 0) {
            reviewActivity.sendImageView.setBackground(reviewActivity.getResources().getDrawable(R.drawable.ic_send_active));
            reviewActivity.sendImageView.setClickable(true);
        } else {
            reviewActivity.sendImageView.setBackground(reviewActivity.getResources().getDrawable(R.drawable.ic_send_inactive));
            reviewActivity.sendImageView.setClickable(false);
        }
    }
}
