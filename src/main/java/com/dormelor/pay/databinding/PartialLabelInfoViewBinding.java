/*
 * Maps the views of the partial_label_info_view layout onto typed fields. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up each child by id, stops at the
 * first one missing and otherwise returns an immutable binding. The root also serves as labelView,
 * so both fields hold the same RelativeLayout.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

/**
 * A class that implements {@link ViewBinding} to map views defined in layout xml file for PartialLabelInfoView.
 */
public final class PartialLabelInfoViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final RelativeLayout labelView;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final TextView titleTextView;

    public PartialLabelInfoViewBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView iconImageView,
            @NonNull RelativeLayout labelView,
            @NonNull TextView messageTextView,
            @NonNull TextView titleTextView) {
        this.root = root;
        this.iconImageView = iconImageView;
        this.labelView = labelView;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PartialLabelInfoViewBinding bind(@NonNull View rootView) {

        // id holds the id of the latest lookup, so a break out of the block leaves it naming the
        // view that was missing.
        int id;
        missingId:
        {
            id = R.id.iconImageView;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            // The root itself is the labelView. A root that is not a RelativeLayout throws
            // ClassCastException here, not the missing-view error.
            RelativeLayout labelView = (RelativeLayout) rootView;

            id = R.id.messageTextView;
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new PartialLabelInfoViewBinding(labelView, iconImageView, labelView,
                    messageTextView, titleTextView);
        }
        // Reached only by a break: if iconImageView is found but messageTextView is not, id is
        // still R.id.messageTextView, so the message names it and titleTextView is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialLabelInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialLabelInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root that bind expects instead of parent;
        // with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.partial_label_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
