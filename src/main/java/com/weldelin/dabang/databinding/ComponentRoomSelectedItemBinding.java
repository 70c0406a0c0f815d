/*
 * Binds the component_room_selected_item layout, whose root must be a ConstraintLayout, to typed
 * references for its eight child views. Both inflate overloads inflate the layout detached, add it
 * to a parent only on request, and then pass the new root to bind. bind resolves the children by
 * id in a fixed order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first id it did not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentRoomSelectedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextViewCV allPropertyTextView;

    @NonNull
    public final AppCompatImageView arrowImageView;

    @NonNull
    public final RoundedImageView photoImageView;

    @NonNull
    public final TextViewCV roomDurationTextView;

    @NonNull
    public final TextViewCV roomInformationTextView;

    @NonNull
    public final TextViewCV roomLocationTextView;

    @NonNull
    public final TextViewCV roomNameTextView;

    /**
     * A ConstraintLayout Group draws nothing. Setting its visibility or elevation applies that
     * value to every view it references.
     */
    @NonNull
    public final Group roomTypeGroupView;

    public ComponentRoomSelectedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewCV allPropertyTextView, @NonNull AppCompatImageView arrowImageView,
            @NonNull RoundedImageView photoImageView, @NonNull TextViewCV roomDurationTextView,
            @NonNull TextViewCV roomInformationTextView, @NonNull TextViewCV roomLocationTextView,
            @NonNull TextViewCV roomNameTextView, @NonNull Group roomTypeGroupView) {
        this.rootView = rootView;
        this.allPropertyTextView = allPropertyTextView;
        this.arrowImageView = arrowImageView;
        this.photoImageView = photoImageView;
        this.roomDurationTextView = roomDurationTextView;
        this.roomInformationTextView = roomInformationTextView;
        this.roomLocationTextView = roomLocationTextView;
        this.roomNameTextView = roomNameTextView;
        this.roomTypeGroupView = roomTypeGroupView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, so the layout_
     * attributes on the root element are not applied.
     */
    @NonNull
    public static ComponentRoomSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so that the root's layout params are built for that
     * parent's type. Passing false there stops the inflater from adding the view, and this method
     * adds it itself when asked. When attachToParent is true, parent must be non-null, because
     * addView is called on it.
     */
    @NonNull
    public static ComponentRoomSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_room_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout because the success path casts it. A root of any other
     * type ends in a ClassCastException even when every lookup succeeds.
     */
    @NonNull
    public static ComponentRoomSelectedItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, the code below the block
            // reports the view that was actually missing.
            id = R.id.allPropertyTextView;
            TextViewCV allPropertyTextView = ViewBindings.findChildViewById(rootView, id);
            if (allPropertyTextView == null) {
                break missingId;
            }

            id = R.id.arrowImageView;
            AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.photoImageView;
            RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoImageView == null) {
                break missingId;
            }

            id = R.id.roomDurationTextView;
            TextViewCV roomDurationTextView = ViewBindings.findChildViewById(rootView, id);
            if (roomDurationTextView == null) {
                break missingId;
            }

            id = R.id.roomInformationTextView;
            TextViewCV roomInformationTextView = ViewBindings.findChildViewById(rootView, id);
            if (roomInformationTextView == null) {
                break missingId;
            }

            id = R.id.roomLocationTextView;
            TextViewCV roomLocationTextView = ViewBindings.findChildViewById(rootView, id);
            if (roomLocationTextView == null) {
                break missingId;
            }

            id = R.id.roomNameTextView;
            TextViewCV roomNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (roomNameTextView == null) {
                break missingId;
            }

            id = R.id.roomTypeGroupView;
            Group roomTypeGroupView = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeGroupView == null) {
                break missingId;
            }

            // The cast happens only here, after all eight lookups have passed.
            return new ComponentRoomSelectedItemBinding((ConstraintLayout) rootView,
                    allPropertyTextView, arrowImageView, photoImageView, roomDurationTextView,
                    roomInformationTextView, roomLocationTextView, roomNameTextView, roomTypeGroupView);
        }
        // For example, if roomTypeGroupView is absent, id still holds R.id.roomTypeGroupView, and
        // getResourceName turns it into the package:id/roomTypeGroupView name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
