/*
 * Renders one review card with six category ratings, up to three photo thumbnails and the owner's
 * reply state. afterViews caches the views and wires the photo and reply click listeners once.
 * bind then fills the views from a RoomReviewEntity, reading the rating scale from remote config
 * and taking isOwner from a HistoryRoomOwnerActivity host. The reply button's inflated text and
 * colors are captured in afterViews so bind can restore them before applying per-review state.
 * Reply and photo actions are posted as Bundles on the default EventBus.
 */
package com.weldelin.dabang.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelin.dabang.HistoryRoomOwnerActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.feature.base.entities.ReplyOwnerEntity;
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.dabang.helper.ImageUtils;
import com.weldelin.dabang.helper.extensions.TypeKt;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

import unnamed.CommonHelper;
import unnamed.PhotoOneClickListener;
import unnamed.PhotoTwoClickListener;
import unnamed.PhotoThreeClickListener;
import unnamed.ReplyButtonClickListener;
import unnamed.UpdateButtonClickListener;

public class ReviewsItem extends GITViewGroup {
    public static final int DEFAULT_POSITION = 0;
    public final Context context;
    /**
     * Cast from the application context, so the constructor throws ClassCastException when the
     * application is not a DabangApp.
     */
    public final DabangApp app;
    public TextView nameView, timeView, contentView;
    public Button updateButton;
    public Button replyButton;
    public ImageView photoOneView, photoTwoView, photoThreeView;
    public LinearLayout photoContainer;
    public RoomReviewEntity review;
    /**
     * Set in bind only when hosted by HistoryRoomOwnerActivity; elsewhere it keeps its previous
     * value, which is false for a new row.
     */
    public boolean isOwner;
    public RatingBar cleanRating, safeRating, roomFacilitiesRating, comfortRating, pricingRating, publicFacilitiesRating;
    /**
     * The reply button's inflated text and colors, which the owner branch of bind uses to undo a
     * previous review's waiting or update state.
     */
    private CharSequence defaultReplyText;
    private ColorStateList defaultReplyTextColor;

    public ReviewsItem(Context context) {
        super(context);
        this.context = context;
        this.app = (DabangApp) context.getApplicationContext();
        // The default full-width, wrap-height params are set only when none exist, so params
        // already supplied are kept.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int layoutResource() {
        return R.layout.grid_reviews_room;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        nameView = query.id(R.id.tv_gridUsername).getTextView();
        updateButton = query.id(R.id.fb_update_reviews).getButton();
        timeView = query.id(R.id.tv_reviews_time).getTextView();
        replyButton = query.id(R.id.btn_reply_review).getButton();
        // Captured before any bind touches the button, so these hold the layout's defaults.
        defaultReplyText = replyButton.getText();
        defaultReplyTextColor = replyButton.getTextColors();
        cleanRating = query.id(R.id.ratingBar_kebersihan).getRatingBar();
        safeRating = query.id(R.id.ratingBar_keamanan).getRatingBar();
        roomFacilitiesRating = query.id(R.id.ratingBar_fasilitas_kamar).getRatingBar();
        comfortRating = query.id(R.id.ratingBar_kenyamanan).getRatingBar();
        pricingRating = query.id(R.id.ratingBar_harga).getRatingBar();
        publicFacilitiesRating = query.id(R.id.ratingBar_fasilitas_umum).getRatingBar();

        photoContainer = (LinearLayout) query.id(R.id.lin_image_view).getView();
        photoOneView = query.id(R.id.reviewOneImageView).getImageView();
        photoTwoView = query.id(R.id.reviewTwoImageView).getImageView();
        photoThreeView = query.id(R.id.reviewThreeImageView).getImageView();

        contentView = query.id(R.id.tv_reviews_complete).getTextView();

        // The listeners receive the row itself, so they are set once and need no rebinding per
        // review.
        photoOneView.setOnClickListener(new PhotoOneClickListener(this));
        photoTwoView.setOnClickListener(new PhotoTwoClickListener(this));
        photoThreeView.setOnClickListener(new PhotoThreeClickListener(this));

        replyButton.setOnClickListener(new ReplyButtonClickListener(this));
    }

    @SuppressLint("SetTextI18n")
    public void bind(RoomReviewEntity item) {
        review = item;

        nameView.setText(review.getName());
        timeView.setText(review.getTanggal());

        // Only the author's own review gets status handling, matched case-insensitively, so
        // getStatus() must be non-null for it. Live shows the update button with its listener.
        // Waiting hides the button and shows the status text instead. Other statuses leave both as
        // they were.
        if (review.isMe()) {
            if (item.getStatus().toLowerCase().equals("live")) {
                updateButton.setVisibility(View.VISIBLE);
                query.id(R.id.tv_waiting_reviews).gone();
                updateButton.setOnClickListener(new UpdateButtonClickListener(this));
            } else if (item.getStatus().toLowerCase().equals("waiting")) {
                updateButton.setVisibility(View.GONE);
                query.id(R.id.tv_waiting_reviews).text(review.getStatus()).visible();
            }
        } else {
            updateButton.setVisibility(View.GONE);
            query.id(R.id.tv_waiting_reviews).gone();
        }

        // The star count and maximum come from the remote config string num_of_rating_scale. For
        // example, "5" gives five stars and a max of 5 on all six bars. Any failure, such as a
        // non-numeric value, is swallowed and the bars keep their current scale.
        try {
            int numOfRatingScale = Integer.parseInt(app.getRemoteConfig().getString("num_of_rating_scale"));
            cleanRating.setNumStars(numOfRatingScale);
            safeRating.setNumStars(numOfRatingScale);
            roomFacilitiesRating.setNumStars(numOfRatingScale);
            comfortRating.setNumStars(numOfRatingScale);
            pricingRating.setNumStars(numOfRatingScale);
            publicFacilitiesRating.setNumStars(numOfRatingScale);

            cleanRating.setMax(numOfRatingScale);
            safeRating.setMax(numOfRatingScale);
            roomFacilitiesRating.setMax(numOfRatingScale);
            comfortRating.setMax(numOfRatingScale);
            pricingRating.setMax(numOfRatingScale);
            publicFacilitiesRating.setMax(numOfRatingScale);
        } catch (Exception e) {
            // do nothing
        }

        // Each category value passes through TypeKt.getReviewValue before it reaches its bar.
        cleanRating.setRating(TypeKt.getReviewValue(review.getClean()));
        safeRating.setRating(TypeKt.getReviewValue(review.getSafe()));
        roomFacilitiesRating.setRating(TypeKt.getReviewValue(review.getRoomFacilities()));
        comfortRating.setRating(TypeKt.getReviewValue(review.getHappy()));
        pricingRating.setRating(TypeKt.getReviewValue(review.getPricing()));
        publicFacilitiesRating.setRating(TypeKt.getReviewValue(review.getPublicFacilities()));

        contentView.setText(item.getContent());

        // getPhoto() must be non-null here. Unused slots are set INVISIBLE rather than GONE, so
        // the visible thumbnails keep their layout space. Three or more photos fill all slots;
        // five photos, for example, show only the first three.
        if (review.getPhoto().size() > 0) {
            photoContainer.setVisibility(View.VISIBLE);
            if (review.getPhoto().size() == 1) {
                photoOneView.setVisibility(View.VISIBLE);
                photoTwoView.setVisibility(View.INVISIBLE);
                photoThreeView.setVisibility(View.INVISIBLE);

                ImageUtils.displayRoundImageFromUrlWithoutCache(context, review.getPhoto().get(0).getPhotoUrl().getMedium(), photoOneView);
            } else if (review.getPhoto().size() == 2) {
                photoOneView.setVisibility(View.VISIBLE);
                photoTwoView.setVisibility(View.VISIBLE);
                photoThreeView.setVisibility(View.INVISIBLE);

                ImageUtils.displayRoundImageFromUrlWithoutCache(context, review.getPhoto().get(0).getPhotoUrl().getMedium(), photoOneView);
                ImageUtils.displayRoundImageFromUrlWithoutCache(context, review.getPhoto().get(1).getPhotoUrl().getMedium(), photoTwoView);
            } else {
                photoOneView.setVisibility(View.VISIBLE);
                photoTwoView.setVisibility(View.VISIBLE);
                photoThreeView.setVisibility(View.VISIBLE);

                ImageUtils.displayRoundImageFromUrlWithoutCache(context, review.getPhoto().get(0).getPhotoUrl().getMedium(), photoOneView);
                ImageUtils.displayRoundImageFromUrlWithoutCache(context, review.getPhoto().get(1).getPhotoUrl().getMedium(), photoTwoView);
                ImageUtils.displayRoundImageFromUrlWithoutCache(context, review.getPhoto().get(2).getPhotoUrl().getMedium(), photoThreeView);
            }
        } else {
            photoContainer.setVisibility(View.GONE);
        }

        // The detailed star block is hidden when the host is RoomDetailActivity, matched by simple
        // class name.
        if (this.getContext().getClass().getSimpleName().equals("RoomDetailActivity")) {
            query.id(R.id.rl_detail_star).gone();
        }

        // The simple-name match means a subclass of HistoryRoomOwnerActivity would not match; the
        // cast runs only after the name matches.
        if (context.getClass().getSimpleName().equals("HistoryRoomOwnerActivity")) {
            HistoryRoomOwnerActivity historyRoomOwnerActivity = (HistoryRoomOwnerActivity) context;
            isOwner = historyRoomOwnerActivity.isOwner;
        }
        // The button is first reset to its inflated text, color and enabled state so a reused row
        // starts clean. A nonzero reply count then replaces the label with a count label.
        if (isOwner) {
            query.id(R.id.rl_detail_reply_review).gone();
            replyButton.setEnabled(true);
            replyButton.setTextColor(defaultReplyTextColor);
            replyButton.setText(defaultReplyText);
            replyButton.setVisibility(View.VISIBLE);
            if (item.getReplyCount() != 0) {
                replyButton.setText("Lihat " + item.getReplyCount() + " Balasan Review");
            }
            // When replying is closed and reply text exists, the owner's reply is shown, so
            // getReplyOwner() must be non-null once isCanReply() is false. A reply whose isShow()
            // is false disables the button with the waiting string; otherwise the button is
            // enabled with the update string.
            if (!item.isCanReply()) {
                if (item.getReplyOwner().getReply() != null) {
                    ReplyOwnerEntity replyOwnerEntity = item.getReplyOwner();
                    query.id(R.id.rl_detail_reply_review).visible();
                    query.id(R.id.tv_gridUsername_owner).text("Pemilik Kost");
                    query.id(R.id.tv_reviews_time_owner).text(replyOwnerEntity.getDate());
                    query.id(R.id.tv_content_reply_review).text(replyOwnerEntity.getReply());

                    if (!item.getReplyOwner().isShow()) {
                        replyButton.setEnabled(false);
                        replyButton.setTextColor(getResources().getColor(com.weldelin.dabang.lib.core.ui.R.color.alto));
                        replyButton.setText(getResources().getString(R.string.history_owner_waiting_reply_chat));
                    } else {
                        if (item.getReplyOwner().isShow()) {
                            replyButton.setEnabled(true);
                            replyButton.setText(getResources().getString(R.string.history_owner_update_reply_chat));
                        }
                    }
                }
            }
        }
    }

    /**
     * Always posts the new-reply event key with the bound review; this row has no update-reply
     * key.
     */
    public void replyReview() {
        Bundle bundle = CommonHelper.bundleOf("key_reviews", "key_reply_reviews");
        bundle.putParcelable("key_content_reviews", review);
        EventBus.getDefault().post(bundle);
    }

    /**
     * Same event as the photo viewer post in the other review row, plus the tapped slot's position
     * under key_content_reviews_position.
     */
    public static void showPhotoReviews(ReviewsItem reviewsItem, int position) {
        Bundle bundle = CommonHelper.bundleOf("key_reviews", "key_show_photo_reviews");
        bundle.putParcelable("key_content_reviews", reviewsItem.review);
        bundle.putInt("key_content_reviews_position", position);
        EventBus.getDefault().post(bundle);
    }

    /**
     * No view state is kept; bind sets the row again.
     */
    @Override
    public void saveViewState(Bundle outState) {
        // do nothing
    }

    @Override
    public void restoreViewState(Bundle savedViewState) {
        // do nothing
    }
}
