/*
 * Renders one room review row. bind copies a RoomReviewEntity into the views cached by afterViews.
 * From the entity's flags, the login session and the hosting activity, it decides whether to show
 * the rating, the update button, the photos, the reply count and the owner-reply section. User
 * actions leave the row as Bundles posted on the default EventBus (new or updated reply, reply
 * detail by token, photo viewer), so the row opens no screen itself. afterViews must run before
 * bind, because bind writes to nameView, timeView, updateButton and contentView. The static
 * helpers highlight text, attach a layout listener to a TextView and expose the app field to
 * callers that hold only a row.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.weldelin.dabang.R;
import com.weldelin.dabang.RoomDetailActivity;
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.template.app.GITApplication;

import org.greenrobot.eventbus.EventBus;

import unnamed.CommonHelper;
import unnamed.HighlightSpan;
import unnamed.ContentPostRunnable;
import unnamed.PhotoOneClickListener2;
import unnamed.PhotoTwoClickListener2;
import unnamed.ResizeTextLayoutListener;
import unnamed.ShowPhotoReviewsListener;
import unnamed.UpdateReviewListener;

public class ReviewRoomItem extends ReviewHolder {
    /**
     * Bundle key under which intoDetailReview posts the review token; that bundle carries no other
     * entry.
     */
    public final static String KEY_DETAIL_REPLY_REVIEW = "key_detail_reply_review";
    public final Context context;
    public TextView nameView, updateButton, timeView, contentView;
    public RoomReviewEntity review;
    /**
     * True when the bound review has no owner reply text yet. It chooses whether replyReview posts
     * a new-reply or an update-reply event, and it gates the reply button. It starts true and is
     * reset on each bind that reaches the visible branch.
     */
    public boolean isNewReply= true;
    /**
     * Updated in bind only when the hosting context's simple class name is RoomDetailActivity. In
     * any other context it keeps its previous value, which is false for a new row.
     */
    public boolean isOwner = false;

    public ReviewRoomItem(Context context) {
        super(context);
        this.context = context;
        // The default full-width, wrap-height params are set only when none exist, so params
        // already supplied are kept.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int layoutResource() {
        return R.layout.item_review_room;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        // Caches the text views that bind writes to. The photo button's listener holds this row
        // rather than a review, so it is attached once here and needs no rebinding per review.
        nameView = query.id(R.id.tv_gridUsername).getTextView();
        updateButton = query.id(R.id.fb_update_reviews).getTextView();
        timeView = query.id(R.id.tv_reviews_time).getTextView();
        contentView = query.id(R.id.tv_reviews_complete).getTextView();
        query.id(R.id.btn_lihat_photo_review).getTextView().setOnClickListener(new ShowPhotoReviewsListener(this));
    }

    @Override
    public void bind(RoomReviewEntity item) {
        // The progress drawable is cast to LayerDrawable and must have at least three layers.
        // Layer 0 is tinted dark gray and layers 1 and 2 get the theme's mainOneColor, each with
        // SRC_ATOP so the tint fills only the pixels the layer draws.
        LayerDrawable ratingDrawable = (LayerDrawable) query.id(R.id.ratingBar_average).getRatingBar().getProgressDrawable();
        Drawable underRating = ratingDrawable.getDrawable(2);
        underRating.setColorFilter(app.getColorFromAttr(getContext(), R.attr.mainOneColor), PorterDuff.Mode.SRC_ATOP);
        Drawable noRating = ratingDrawable.getDrawable(0);
        noRating.setColorFilter(getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);
        Drawable rating = ratingDrawable.getDrawable(1);
        rating.setColorFilter(app.getColorFromAttr(getContext(), R.attr.mainOneColor), PorterDuff.Mode.SRC_ATOP);

        // The review is stored before the visibility check, so the EventBus helpers post the
        // latest entity even when the row is hidden.
        review = item;
        // A review is hidden only when isShow() is false and a time is present; with a null time
        // it is shown whatever isShow() returns.
        if(!item.isShow() && item.getTime() != null){
            query.id(R.id.rl_main_review_item).gone();
        }else {
            query.id(R.id.rl_main_review_item).visible();
            // The rating is shown only when present and when the status, compared
            // case-insensitively, is not waiting, so getStatus() must be non-null here. The rating
            // string must parse as a float: "4.5" sets 4.5 stars, and a non-numeric string makes
            // parseFloat throw.
            if(item.getRating() != null && !item.getStatus().toLowerCase().equals("waiting")){
                query.id(R.id.tv_average_review).text(item.getRating()).visible();

                RatingBar ratingBar = query.id(R.id.ratingBar_average).getRatingBar();
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(Float.parseFloat(item.getRating()));
            }

            nameView.setText(review.getName());
            // getTime() is used when present, with getTanggal() as the fallback.
            if(review.getTime() != null){
                timeView.setText(review.getTime());
            }else{
                timeView.setText(review.getTanggal());
            }

            // Only the review's own author, when not logged in as an owner, gets the update
            // control, with the status matched case-insensitively. Live wires
            // UpdateReviewListener. Waiting turns the button into a gray status label and sets no
            // listener. Any other status leaves the button as it was.
            if (review.isMe() && !app.getSessionManager().isLoginOwner()) {
                if (item.getStatus().toLowerCase().equals("live")) {
                    if (item.getShareHashtag() != null && item.getShareWord() != null) {
                        new ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse(item.getShareUrl()))
                                .setShareHashtag(new ShareHashtag.Builder().setHashtag("#" + item.getShareHashtag()).build())
                                .setQuote(item.getShareWord())
                                .build();
                    } else if (item.getShareHashtag() != null) {
                        new ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse(item.getShareUrl()))
                                .setShareHashtag(new ShareHashtag.Builder().setHashtag("#" + item.getShareHashtag()).build())
                                .build();
                    } else if (item.getShareWord() != null) {
                        new ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse(item.getShareUrl()))
                                .setQuote(item.getShareWord())
                                .build();
                    }

                    updateButton.setVisibility(View.VISIBLE);
                    query.id(R.id.tv_waiting_reviews).gone();
                    updateButton.setOnClickListener(new UpdateReviewListener(this));
                } else if (item.getStatus().toLowerCase().equals("waiting")) {
                    updateButton.setVisibility(View.VISIBLE);
                    updateButton.setBackgroundColor(getResources().getColor(R.color.light_gray));
                    updateButton.setText(review.getStatus());
                    updateButton.setTextColor(getResources().getColor(R.color.black));
                }
            } else {
                updateButton.setVisibility(View.GONE);
                query.id(R.id.tv_waiting_reviews).gone();
            }

            // A null content leaves the earlier text in place. The ContentPostRunnable is queued
            // on the view's message queue, so it runs on a later UI-thread turn after setText
            // rather than inside bind.
            if(item.getContent() != null) {
                contentView.setText(item.getContent());
                contentView.post(new ContentPostRunnable(this));
            }
            // A null photo list leaves the photo area as it was, and an empty list hides it.
            // Otherwise the count label shows the list size and the first medium URL loads into
            // the first slot. For example, 3 photos show "3 Foto" with two thumbnails; photos past
            // the second are only counted.
            if (review.getPhoto() != null) {
                if (this.review.getPhoto().size() == 0) {
                    query.id(R.id.ll_image_review).gone();
                } else {
                    query.id(R.id.ll_image_review).visible();
                    query.id(R.id.tv_total_photo_review).text(review.getPhoto().size() + " Foto").visible();
                    query.id(R.id.iv_head_review1).image(review.getPhoto().get(0).getPhotoUrl().getMedium(), false, true, 0, 0, null, -1).visible();
                    ImageView photoOnePopUp = query.id(R.id.iv_head_review1).getImageView();
                    photoOnePopUp.setOnClickListener(new PhotoOneClickListener2(this));
                    if (review.getPhoto().size() > 1) {
                        query.id(R.id.rl_image_review_right).visible();
                        query.id(R.id.iv_head_review2).image(review.getPhoto().get(1).getPhotoUrl().getMedium(), false, true, 0, 0, null, -1).visible();
                        ImageView photoTwoPopUp = query.id(R.id.iv_head_review2).getImageView();
                        photoTwoPopUp.setOnClickListener(new PhotoTwoClickListener2(this));
                    } else {
                        query.id(R.id.rl_image_review_right).gone();
                        query.id(R.id.iv_head_review2).gone();
                    }
                }
            }

            // isNewReply is set on every bind, so a reused row does not keep the value from an
            // earlier bind.
            if (item.getReplyOwner() != null && item.getReplyOwner().getReply() != null) {
                isNewReply = false;
            } else {
                isNewReply = true;
            }

            // Both owner-reply views start hidden on every bind and are shown again only by the
            // branches below, so a reused row does not keep them visible.
            query.id(R.id.ll_owner_reply).gone();
            query.id(R.id.btn_reply_review).gone();

            Context context = this.context;
            // Because the match is on the simple class name, a subclass of RoomDetailActivity
            // would not match; the cast is reached only after the name matches.
            if (context.getClass().getSimpleName().equals("RoomDetailActivity")) {
                RoomDetailActivity roomActivity = (RoomDetailActivity) context;
                isOwner = roomActivity.isOwnedByMe();
            }

            // A nonzero count shows a label with that count, and clicking it calls
            // intoDetailReview. The handler is named by string, so a rename of that method must be
            // mirrored here.
            if (review.getReplyCount() != 0) {
                query.id(R.id.ll_reply_count).visible();
                query.id(R.id.tv_total_count).text("Lihat " + review.getReplyCount() + " Balasan Review").visible().clicked(this, "intoDetailReview");
            } else {
                query.id(R.id.ll_reply_count).gone();
            }

            // Three cases. A replyable new review seen by the room's owner shows the reply button,
            // but only in an owner session and while the reply is not shown. Otherwise, if either
            // canReply or isNewReply holds, the see-reply button is hidden. The last branch
            // handles an existing reply that can no longer be replied to.
            if(item.isCanReply() && isNewReply && isOwner){
                if (app.getSessionManager().isLoginOwner() && !item.isReplyShow()) {
                    query.id(R.id.btn_reply_review).visible().clicked(this, "replyReview");
                }
            }else if(item.isCanReply() || isNewReply) {
                query.id(R.id.btn_see_reply_owner).gone();
            }
            else {
                // Reached only when isNewReply is false, so getReplyOwner() and its reply are
                // non-null and the accessors below cannot meet a null owner.
                final Button statusButton = query.id(R.id.btn_state_reply_owner).getButton();

                query.id(R.id.tv_owner_username).text("Pemilik Kos");
                query.id(R.id.tv_owner_review_time).text(item.getReplyOwner().getDate());
                query.id(R.id.tv_owner_review_content).text(item.getReplyOwner().getReply());

                // For the owner in an owner session, the reply section is shown. The status button
                // becomes an enabled edit action routed to replyReview only when both the review's
                // and the reply's show flags are true. Otherwise it is disabled, in the alto
                // color, with a waiting label.
                if(app.getSessionManager().isLoginOwner() && isOwner) {
                    query.id(R.id.ll_owner_reply).visible();
                    if (item.isReplyShow() && item.getReplyOwner().isShow()) {
                        statusButton.setEnabled(true);
                        statusButton.setTextColor(getResources().getColor(R.color.white));
                        query.id(R.id.btn_state_reply_owner).text("Edit Balasan Review").clicked(this, "replyReview");
                    } else {
                        statusButton.setEnabled(false);
                        statusButton.setTextColor(getResources().getColor(com.weldelin.dabang.lib.core.ui.R.color.alto));
                        query.id(R.id.btn_state_reply_owner).text("Menunggu Balasan Disetujui");
                    }
                } else if (!app.getSessionManager().isLogin() && !item.isReplyShow() && !item.getReplyOwner().isShow()) {
                    query.id(R.id.btn_see_reply_owner).gone();
                }else{
                    if (item.isReplyShow() || item.getReplyOwner().isShow()) {
                        query.id(R.id.ll_owner_reply).visible();
                        statusButton.setVisibility(View.GONE);
                        collapseReplyReview();
                    }else{
                        if(!item.isReplyShow()){
                           query.id(R.id.btn_see_reply_owner).gone();
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the photo-viewer event with the row's current review, and any EventBus subscriber for
     * Bundle receives it. review must be bound first, or a null parcelable is posted.
     */
    public static void showPhotoReviews(ReviewRoomItem reviewRoomItem) {
        Bundle bundle = CommonHelper.bundleOf("key_reviews", "key_show_photo_reviews");
        bundle.putParcelable("key_content_reviews", reviewRoomItem.review);
        EventBus.getDefault().post(bundle);
    }

    /**
     * Copies displayText into a builder and marks only the first occurrence of search with a
     * HighlightSpan. For example, text "good room" with search "room" spans indices 5 to 9. When
     * there is no match, the copy is returned without a span.
     */
    public static SpannableStringBuilder highlightText(Spanned displayText, TextView contentView, String search, boolean isClickable, int adPosition) {
        Spanned finalTittle = displayText;
        SpannableStringBuilder overflowDescBuilder;
        String titleString = finalTittle.toString();
        int start = 0, end = 0;
        HighlightSpan highlightSpan;
        overflowDescBuilder = new SpannableStringBuilder(finalTittle);
        if (titleString.contains(search)) {
            start = titleString.indexOf(search);
            end = titleString.indexOf(search) + search.length();
            highlightSpan = new HighlightSpan(adPosition, isClickable, contentView, adPosition);
            overflowDescBuilder.setSpan(highlightSpan, start, end, 0);
        }
        return overflowDescBuilder;
    }


    /**
     * No view state is saved or restored; bind sets the row's views again.
     */
    @Override
    public void saveViewState(Bundle outState) {
    }

    @Override
    public void restoreViewState(Bundle savedViewState) {
    }

    /**
     * isNewReply from the last bind chooses between the new-reply and update-reply event keys, and
     * both carry the bound review as a parcelable.
     */
    public void replyReview() {
        Bundle bundle = new Bundle();

        if(isNewReply){
            bundle.putString("key_reviews", "key_reply_reviews");
        }else{
            bundle.putString("key_reviews", "key_update_reply_reviews");
        }
        bundle.putParcelable("key_content_reviews", review);
        EventBus.getDefault().post(bundle);
    }

    public void collapseReplyReview(){

    }

    /**
     * Carries only the review token under KEY_DETAIL_REPLY_REVIEW, with no key_reviews entry, so
     * receivers can tell it from the other review events. review must be bound, or getToken()
     * throws.
     */
    public void intoDetailReview() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DETAIL_REPLY_REVIEW, review.getToken());
        EventBus.getDefault().post(bundle);
    }

    /**
     * The text is stored in the view's tag only when the tag is null, so later calls keep the
     * first stored text. Each call adds a new global layout listener to the view tree observer.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore, final int lines) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ResizeTextLayoutListener(tv, maxLine, expandText, viewMore, lines));
    }

    /**
     * Exposes the inherited app field of the given row to static code that holds only the row.
     */
    public static GITApplication getApp(ReviewRoomItem reviewRoomItem) {
        return reviewRoomItem.app;
    }

}
