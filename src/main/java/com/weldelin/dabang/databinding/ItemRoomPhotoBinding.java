/*
 * Binds the two image views of the item_room_photo layout, a background image and a photo image,
 * to final fields on a ConstraintLayout root. inflate creates the tree from the layout and hands
 * its root to bind. bind resolves both children by id in order and throws, naming the first
 * missing one, rather than returning a partial binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemRoomPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView photoBackgroundImageView;

    @NonNull
    public final ImageView photoImageView;

    public ItemRoomPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView photoBackgroundImageView, @NonNull ImageView photoImageView) {
        this.rootView = rootView;
        this.photoBackgroundImageView = photoBackgroundImageView;
        this.photoImageView = photoImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the layout root bind expects. The parent only
        // shapes its layout params here.
        View root = inflater.inflate(R.layout.item_room_photo, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomPhotoBinding bind(@NonNull View rootView) {
        // Set before each lookup and declared outside the block, so after a break it identifies
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.photoBackgroundImageView;
            ImageView photoBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.photoImageView;
            ImageView photoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoImageView == null) {
                break missingId;
            }

            // Only reached when both lookups succeeded. The cast requires the root to be a
            // ConstraintLayout.
            return new ItemRoomPhotoBinding((ConstraintLayout) rootView, photoBackgroundImageView,
                    photoImageView);
        }
        // Turns the failing id into its resource name so the exception message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
