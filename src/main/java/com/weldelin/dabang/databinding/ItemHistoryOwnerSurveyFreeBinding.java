/*
 * Binds the item_history_owner_survey_free layout, whose root is a RelativeLayout, to eight typed
 * child fields. Both inflate methods inflate the layout detached and pass the root to bind. bind
 * looks up each child id in turn and throws, naming the first one absent; otherwise it builds the
 * binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

/**
 * ItemHistoryOwnerSurveyFreeBinding handle bind view element to id in xml file.
 */
public final class ItemHistoryOwnerSurveyFreeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnDetailSurveyFree;

    /**
     * Typed as plain View, so any view class in the layout fits this id, and code using it gets
     * only View methods.
     */
    @NonNull
    public final View lineBelowHeader;

    @NonNull
    public final View lineBelowPhone;

    @NonNull
    public final RelativeLayout rlHeaderSurveyFree;

    @NonNull
    public final TextView tvInvitePhone;

    @NonNull
    public final TextView tvSurveyFreeDateTime;

    @NonNull
    public final TextView tvSurveyFreePhoneNumber;

    @NonNull
    public final TextView tvSurveyFreeUsername;

    /**
     * Takes the views in the same order bind passes them. The four TextView parameters share a
     * type, so swapping two would still compile and bind the wrong text fields.
     */
    public ItemHistoryOwnerSurveyFreeBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnDetailSurveyFree, @NonNull View lineBelowHeader,
            @NonNull View lineBelowPhone, @NonNull RelativeLayout rlHeaderSurveyFree,
            @NonNull TextView tvInvitePhone, @NonNull TextView tvSurveyFreeDateTime,
            @NonNull TextView tvSurveyFreePhoneNumber, @NonNull TextView tvSurveyFreeUsername) {
        this.rootView = rootView;
        this.btnDetailSurveyFree = btnDetailSurveyFree;
        this.lineBelowHeader = lineBelowHeader;
        this.lineBelowPhone = lineBelowPhone;
        this.rlHeaderSurveyFree = rlHeaderSurveyFree;
        this.tvInvitePhone = tvInvitePhone;
        this.tvSurveyFreeDateTime = tvSurveyFreeDateTime;
        this.tvSurveyFreePhoneNumber = tvSurveyFreePhoneNumber;
        this.tvSurveyFreeUsername = tvSurveyFreeUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryOwnerSurveyFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout_ attributes are not turned into layout
        // parameters until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryOwnerSurveyFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here and the addView below does the attaching, so the result is always
        // the inflated root. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_history_owner_survey_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryOwnerSurveyFreeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error below.
        int id;
        // Lookups stop at the first null. With btn_detail_survey_free present and
        // line_below_header absent, id ends as R.id.line_below_header, and only that name reaches
        // the message.
        missingId: {
            id = R.id.btn_detail_survey_free;
            AppCompatButton btnDetailSurveyFree = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailSurveyFree == null) {
                break missingId;
            }

            id = R.id.line_below_header;
            View lineBelowHeader = ViewBindings.findChildViewById(rootView, id);
            if (lineBelowHeader == null) {
                break missingId;
            }

            id = R.id.line_below_phone;
            View lineBelowPhone = ViewBindings.findChildViewById(rootView, id);
            if (lineBelowPhone == null) {
                break missingId;
            }

            id = R.id.rl_header_survey_free;
            RelativeLayout rlHeaderSurveyFree = ViewBindings.findChildViewById(rootView, id);
            if (rlHeaderSurveyFree == null) {
                break missingId;
            }

            id = R.id.tv_invite_phone;
            TextView tvInvitePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitePhone == null) {
                break missingId;
            }

            id = R.id.tv_survey_free_date_time;
            TextView tvSurveyFreeDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyFreeDateTime == null) {
                break missingId;
            }

            id = R.id.tv_survey_free_phone_number;
            TextView tvSurveyFreePhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyFreePhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_survey_free_username;
            TextView tvSurveyFreeUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyFreeUsername == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all eight children were found, so a root of
            // another type fails here with a ClassCastException.
            return new ItemHistoryOwnerSurveyFreeBinding((RelativeLayout) rootView, btnDetailSurveyFree,
                    lineBelowHeader, lineBelowPhone, rlHeaderSurveyFree, tvInvitePhone,
                    tvSurveyFreeDateTime, tvSurveyFreePhoneNumber, tvSurveyFreeUsername);
        }
        // The resource name reads as package:id/entry, which names the layout id instead of the
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
