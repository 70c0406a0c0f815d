/*
 * Wraps the inflated fragment_photo_room layout with typed references to two ImageViews, a
 * TouchImageView and the RelativeLayout root. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind on a view they inflated elsewhere. bind looks up each
 * required child by id and throws with the resource name of the first one that is absent, so a
 * binding built by bind always has non-null child references.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.TouchImageView;

public final class FragmentPhotoRoomBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as rlPhoto.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final ImageView photoRoomDefaultImageView;

    @NonNull
    public final TouchImageView photoRoomFullImageView;

    @NonNull
    public final RelativeLayout rlPhoto;

    public FragmentPhotoRoomBinding(RelativeLayout rootView, ImageView ivProgress,
            ImageView photoRoomDefaultImageView, TouchImageView photoRoomFullImageView,
            RelativeLayout rlPhoto) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
        this.photoRoomDefaultImageView = photoRoomDefaultImageView;
        this.photoRoomFullImageView = photoRoomFullImageView;
        this.rlPhoto = rlPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is always false here and is done separately below, so bind receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_photo_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.photoRoomDefaultImageView;
            ImageView photoRoomDefaultImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoRoomDefaultImageView == null) {
                break missingId;
            }

            id = R.id.photoRoomFullImageView;
            TouchImageView photoRoomFullImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoRoomFullImageView == null) {
                break missingId;
            }

            // The root is not looked up by id but cast directly, so rlPhoto and rootView refer to
            // the same RelativeLayout; a root of any other type fails here with
            // ClassCastException.
            RelativeLayout rlPhoto = (RelativeLayout) rootView;

            return new FragmentPhotoRoomBinding((RelativeLayout) rootView, ivProgress,
                    photoRoomDefaultImageView, photoRoomFullImageView, rlPhoto);
        }
        // id still holds the id of the lookup that broke out. For example, it is
        // R.id.photoRoomDefaultImageView when only the second view is absent, so the message names
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
