/*
 * Maps the views of the partial_list_property_empty_view layout onto typed fields: an image, a
 * title and a message under a ConstraintLayout root. bind finds the three children by id in a
 * fixed order and throws on the first absent one. The inflate overloads build the tree and
 * delegate to bind. The root is cast only when the binding is built, after all three lookups
 * succeed.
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
 * A class that implements {@link ViewBinding} to map views defined in layout xml file for PartialListPropertyEmptyView.
 */
public final class PartialListPropertyEmptyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final TextView messageEmptyTextView;

    @NonNull
    public final TextView titleEmptyTextView;

    /**
     * The root comes last in the parameter list, although it is the first field assigned.
     */
    public PartialListPropertyEmptyViewBinding(
            @NonNull ImageView emptyImageView,
            @NonNull TextView messageEmptyTextView,
            @NonNull TextView titleEmptyTextView,
            @NonNull ConstraintLayout root) {
        this.root = root;
        this.emptyImageView = emptyImageView;
        this.messageEmptyTextView = messageEmptyTextView;
        this.titleEmptyTextView = titleEmptyTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PartialListPropertyEmptyViewBinding bind(@NonNull View rootView) {

        // Each lookup first stores its id here, so the failure path after the block reports the
        // view whose lookup broke out.
        int id;
        missingId:
        {
            id = R.id.emptyImageView;
            ImageView emptyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = R.id.messageEmptyTextView;
            TextView messageEmptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageEmptyTextView == null) {
                break missingId;
            }

            id = R.id.titleEmptyTextView;
            TextView titleEmptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleEmptyTextView == null) {
                break missingId;
            }

            // The cast of rootView happens only here, so a root of the wrong type throws
            // ClassCastException only after every child was found.
            return new PartialListPropertyEmptyViewBinding(emptyImageView, messageEmptyTextView,
                    titleEmptyTextView, (ConstraintLayout) rootView);
        }
        // Example: with emptyImageView present and messageEmptyTextView absent, id equals
        // R.id.messageEmptyTextView, and getResourceName turns it into the resource name shown in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialListPropertyEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialListPropertyEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partial_list_property_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
