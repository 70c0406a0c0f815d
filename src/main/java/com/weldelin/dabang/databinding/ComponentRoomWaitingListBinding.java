/*
 * Binds the component_room_waiting_list layout, which has a ConstraintLayout root, to typed
 * references for its five child views. inflate creates the layout detached and adds it to a parent
 * only when the caller asks, then passes the new root to bind. bind checks each child id in turn
 * and throws a NullPointerException naming the first one it cannot find. Once built, the binding
 * only hands out the references it was given.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentRoomWaitingListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextViewCV locationWaitingKostTextView;

    @NonNull
    public final TextViewCV nameWaitingKostTextView;

    @NonNull
    public final LabelCV numberWaitingKostLabelCV;

    @NonNull
    public final RoundedImageView photoImageView;

    @NonNull
    public final AppCompatRadioButton waitingRadioButton;

    /**
     * Takes the views as given without checking them. bind guarantees they are non-null, and any
     * other caller must keep that same rule.
     */
    public ComponentRoomWaitingListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewCV locationWaitingKostTextView,
            @NonNull TextViewCV nameWaitingKostTextView,
            @NonNull LabelCV numberWaitingKostLabelCV, @NonNull RoundedImageView photoImageView,
            @NonNull AppCompatRadioButton waitingRadioButton) {
        this.rootView = rootView;
        this.locationWaitingKostTextView = locationWaitingKostTextView;
        this.nameWaitingKostTextView = nameWaitingKostTextView;
        this.numberWaitingKostLabelCV = numberWaitingKostLabelCV;
        this.photoImageView = photoImageView;
        this.waitingRadioButton = waitingRadioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentRoomWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a root with no parent, so its layout_ attributes are not applied until it is
        // added to a container that sets params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentRoomWaitingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params of the parent's
        // type. The addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.component_room_waiting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose descendants include all five ids; a different root
     * type fails at the cast only after every lookup has succeeded.
     */
    @NonNull
    public static ComponentRoomWaitingListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        missingId: {
            // Setting id before each lookup keeps the missing id available to the error path after
            // a break.
            id = R.id.locationWaitingKostTextView;
            TextViewCV locationWaitingKostTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationWaitingKostTextView == null) {
                break missingId;
            }

            id = R.id.nameWaitingKostTextView;
            TextViewCV nameWaitingKostTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameWaitingKostTextView == null) {
                break missingId;
            }

            id = R.id.numberWaitingKostLabelCV;
            LabelCV numberWaitingKostLabelCV = ViewBindings.findChildViewById(rootView, id);
            if (numberWaitingKostLabelCV == null) {
                break missingId;
            }

            id = R.id.photoImageView;
            RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoImageView == null) {
                break missingId;
            }

            id = R.id.waitingRadioButton;
            AppCompatRadioButton waitingRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (waitingRadioButton == null) {
                break missingId;
            }

            return new ComponentRoomWaitingListBinding((ConstraintLayout) rootView,
                    locationWaitingKostTextView, nameWaitingKostTextView, numberWaitingKostLabelCV,
                    photoImageView, waitingRadioButton);
        }
        // For example, a layout without waitingRadioButton leaves id equal to
        // R.id.waitingRadioButton, and the message ends with its package:id/waitingRadioButton
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
