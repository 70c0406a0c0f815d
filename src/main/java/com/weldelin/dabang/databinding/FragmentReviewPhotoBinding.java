/*
 * Binds the fragment_review_photo layout: a RelativeLayout root holding two ImageViews, a
 * ProgressBar and a plain View. The inflate overloads inflate the layout and pass the result to
 * bind, which resolves the four children in a fixed order and builds the binding only when all of
 * them are present.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FragmentReviewPhotoBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closePhotoImageView;

    /**
     * Held as a plain View, so the binding gives no widget-specific API for it; a view of any type
     * with this id satisfies the lookup.
     */
    @NonNull
    public final View closePhotoView;

    @NonNull
    public final ImageView mainPhotoImageView;

    @NonNull
    public final ProgressBar photoProgressBar;

    public FragmentReviewPhotoBinding(RelativeLayout rootView, ImageView closePhotoImageView,
            View closePhotoView, ImageView mainPhotoImageView, ProgressBar photoProgressBar) {
        this.rootView = rootView;
        this.closePhotoImageView = closePhotoImageView;
        this.closePhotoView = closePhotoView;
        this.mainPhotoImageView = mainPhotoImageView;
        this.photoProgressBar = photoProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and addView is called afterwards, so the returned view is the
        // layout root in both cases; bind relies on this for its RelativeLayout cast.
        View root = inflater.inflate(R.layout.fragment_review_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the exception below, with id
        // set to that view's id. Checks run closePhotoImageView, closePhotoView,
        // mainPhotoImageView, photoProgressBar, so if two views are absent only the earlier one is
        // reported.
        missingId: {
            id = R.id.closePhotoImageView;
            ImageView closePhotoImageView = ViewBindings.findChildViewById(rootView, id);
            if (closePhotoImageView == null) {
                break missingId;
            }

            id = R.id.closePhotoView;
            View closePhotoView = ViewBindings.findChildViewById(rootView, id);
            if (closePhotoView == null) {
                break missingId;
            }

            id = R.id.mainPhotoImageView;
            ImageView mainPhotoImageView = ViewBindings.findChildViewById(rootView, id);
            if (mainPhotoImageView == null) {
                break missingId;
            }

            id = R.id.photoProgressBar;
            ProgressBar photoProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (photoProgressBar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires the layout's top
            // element to be a RelativeLayout.
            return new FragmentReviewPhotoBinding((RelativeLayout) rootView, closePhotoImageView,
                    closePhotoView, mainPhotoImageView, photoProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
