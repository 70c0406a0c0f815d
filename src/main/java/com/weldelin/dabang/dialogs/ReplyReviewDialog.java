/*
 * Lets an owner read a room review and write a reply to it. afterViews fills the reviewer name,
 * date, text and six category ratings from a RoomReviewEntity in the arguments, with the star
 * count taken from remote config. It also pre-fills an earlier reply when one is flagged to show.
 * confirmReply posts the reply text and the review id on the default EventBus as a Bundle. The
 * window is stretched to fill the screen with a transparent background, and the keyboard starts
 * hidden.
 */
package com.weldelin.dabang.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.template.dialogs.GITDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class ReplyReviewDialog extends GITDialogFragment {
    public EditText replyEditText;
    public RatingBar ratingClean;
    public RatingBar ratingSafety;
    public RatingBar ratingRoomFacilities;
    public RatingBar ratingComfort;
    public RatingBar ratingPrice;
    public RatingBar ratingPublicFacilities;
    public RoomReviewEntity review;
    /**
     * Taken from the hosting activity's application. It stays null when no activity is attached,
     * and the remote-config read below then ends in the catch.
     */
    public DabangApp dabangApp;

    public ReplyReviewDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void afterViews() {
        if (getActivity() != null) {
            dabangApp = (DabangApp) getActivity().getApplication();
        }
        ratingClean = (RatingBar) query.id(R.id.ratingBar_kebersihan).getView();
        ratingSafety = (RatingBar) query.id(R.id.ratingBar_keamanan).getView();
        ratingRoomFacilities = (RatingBar) query.id(R.id.ratingBar_fasilitas_kamar).getView();
        ratingComfort = (RatingBar) query.id(R.id.ratingBar_kenyamanan).getView();
        ratingPrice = (RatingBar) query.id(R.id.ratingBar_harga).getView();
        ratingPublicFacilities = (RatingBar) query.id(R.id.ratingBar_fasilitas_umum).getView();
        replyEditText = (EditText) query.id(R.id.et_reply_review).getView();
        Bundle reviewBundle = getArguments();
        // The review arrives as a Parcelable under this key; without it, the dialog shows a
        // message and dismisses itself instead of filling the views.
        review = reviewBundle.getParcelable("detail_reply_review_owner");

        if (review == null) {
            Toast.makeText(getContext(), "Gagal Data Review Kosong...", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        query.id(R.id.tv_title_reply_review).text(reviewBundle.getString("detail_reply_room_name"));
        query.id(R.id.tv_gridUsername).text(review.getName());
        query.id(R.id.tv_reviews_time).text(review.getTanggal());
        try {
            // The remote config value sets the star count on all six bars; a non-numeric value
            // throws, and the bars keep the count from the layout.
            int numRating = Integer.parseInt(dabangApp.getRemoteConfig().getString("num_of_rating_scale"));

            ratingClean.setNumStars(numRating);
            ratingSafety.setNumStars(numRating);
            ratingRoomFacilities.setNumStars(numRating);
            ratingComfort.setNumStars(numRating);
            ratingPrice.setNumStars(numRating);
            ratingPublicFacilities.setNumStars(numRating);
        } catch (Exception e) {
            //do nothing
        }
        // Each score is cast to float for RatingBar; for example, a clean score of 4 fills four
        // stars.
        ratingClean.setRating((float) review.getClean());
        ratingSafety.setRating((float) review.getSafe());
        ratingRoomFacilities.setRating((float) review.getRoomFacilities());
        ratingComfort.setRating((float) review.getHappy());
        ratingPrice.setRating((float) review.getPricing());
        ratingPublicFacilities.setRating((float) review.getPublicFacilities());
        query.id(R.id.tv_reviews_complete).text(review.getContent());
        // An earlier reply is pre-filled only when it exists and is flagged to show; otherwise the
        // field stays empty.
        if (review.getReplyOwner() != null && review.getReplyOwner().isShow()) {
            query.id(R.id.et_reply_review).text(review.getReplyOwner().getReply());
        }
        query.id(R.id.btn_reply_review).clicked(this, "confirmReply");
        query.id(R.id.btn_cancel).clicked(this, "closeReply");
        query.id(R.id.iv_back_reply_review).clicked(this, "closeReply");
    }

    public void closeReply() {
        // Checking isShowing means a repeated tap on cancel or back does not dismiss a dialog that
        // is already hidden.
        if (getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    public void confirmReply() {
        // An empty reply shows a message and posts nothing.
        if (replyEditText.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Isi balasan tidak boleh kosong...", Toast.LENGTH_SHORT).show();
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("detail_reply_review_content_value", replyEditText.getText().toString());
            // The review id lets the subscriber match the reply to its review. The dialog stays
            // open after posting.
            bundle.putInt("detail_reply_review_ID", review.getReviewId());
            EventBus.getDefault().post(bundle);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.popup_owner_reply_review;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            // MATCH_PARENT on both axes makes the dialog window fill the screen.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the dialog opens, even though it contains the reply
        // field.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
