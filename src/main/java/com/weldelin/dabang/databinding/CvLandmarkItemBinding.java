/*
 * Binds the three child views of the cv_landmark_item layout: two text views and a BasicIconCV.
 * Callers either call inflate to add the layout under a parent or pass an existing hierarchy to
 * bind. bind looks up the distance, icon and name views in that order and throws a
 * NullPointerException naming the first one not found. A returned binding always holds all three
 * views.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvLandmarkItemBinding implements ViewBinding {
    /**
     * The view bind searched; after inflate it is the caller's parent itself.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView landmarkDistanceTextView;

    @NonNull
    public final BasicIconCV landmarkIconCV;

    @NonNull
    public final TextView landmarkNameTextView;

    /**
     * Unlike the field order, the name text view comes before the icon here; direct callers must
     * pass them in this order, and bind does.
     */
    public CvLandmarkItemBinding(@NonNull View rootView, @NonNull TextView landmarkDistanceTextView, @NonNull TextView landmarkNameTextView, @NonNull BasicIconCV landmarkIconCV) {
        this.rootView = rootView;
        this.landmarkDistanceTextView = landmarkDistanceTextView;
        this.landmarkIconCV = landmarkIconCV;
        this.landmarkNameTextView = landmarkNameTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CvLandmarkItemBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.landmarkDistanceTextView;
        final TextView landmarkDistanceTextView = ViewBindings.findChildViewById(view, id);

        // Each lookup runs only after the previous success, so the first missing id is the one
        // left in id.
        if (landmarkDistanceTextView != null) {
            id = R.id.landmarkIconCV;
            final BasicIconCV landmarkIconCV = ViewBindings.findChildViewById(view, id);

            if (landmarkIconCV != null) {
                id = R.id.landmarkNameTextView;
                final TextView landmarkNameTextView = ViewBindings.findChildViewById(view, id);

                if (landmarkNameTextView != null) {
                    // The arguments follow the constructor order (distance, name, icon), not the
                    // order the lookups ran.
                    return new CvLandmarkItemBinding(view, landmarkDistanceTextView, landmarkNameTextView, landmarkIconCV);
                }
            }
        }
        // If only landmarkNameTextView is missing, both earlier lookups succeed and the message
        // ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CvLandmarkItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit because @NonNull is not enforced at runtime; a null parent fails here with the
        // message "parent".
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.cv_landmark_item, parent);
        // The binding's root is parent, so getRoot returns the caller's container rather than a
        // new view.
        return CvLandmarkItemBinding.bind(parent);
    }

}
