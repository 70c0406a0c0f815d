/*
 * Maps the views of the partial_label_warning_info_view layout onto typed fields: a warning image,
 * a message text and the ConstraintLayout root. The inflate overloads build the view tree and hand
 * its root to bind. bind checks that each child is present and otherwise fails, naming the first
 * missing one. The root doubles as labelView, so root and labelView are one object.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

/**
 * A class that implements {@link ViewBinding} to map views defined in layout xml file for PartialLabelWarningInfoView.
 */
public final class PartialLabelWarningInfoViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout labelView;

    @NonNull
    public final TextView messageWarningTextView;

    @NonNull
    public final ImageView warningImageView;

    /**
     * Parameters come in a different order from the fields, with image and text first and the two
     * layouts last, so direct callers must follow this order.
     */
    public PartialLabelWarningInfoViewBinding(
            @NonNull ImageView warningImageView,
            @NonNull TextView messageWarningTextView,
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout labelView) {
        this.root = root;
        this.labelView = labelView;
        this.messageWarningTextView = messageWarningTextView;
        this.warningImageView = warningImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PartialLabelWarningInfoViewBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The root is used as labelView without a lookup. A root that is not a
            // ConstraintLayout throws ClassCastException before any child is searched.
            ConstraintLayout labelView = (ConstraintLayout) rootView;

            id = R.id.messageWarningTextView;
            TextView messageWarningTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageWarningTextView == null) {
                break missingId;
            }

            id = R.id.warningImageView;
            ImageView warningImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (warningImageView == null) {
                break missingId;
            }

            // labelView fills both the root and labelView parameters, following the constructor's
            // order of image, text, root, label.
            return new PartialLabelWarningInfoViewBinding(warningImageView, messageWarningTextView,
                    labelView, labelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialLabelWarningInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialLabelWarningInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root rather than parent; attaching happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.partial_label_warning_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
