/*
 * Inflates the dialog_destructive layout and binds its FrameLayout root, a BasicIconCV and a
 * TextView. The inflate overloads delegate to bind, which finds the two children by ID in order.
 * bind either returns a complete binding or throws a NullPointerException naming the first ID not
 * found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class DialogDestructiveBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BasicIconCV closeImageView;

    @NonNull
    public final TextView messageTextView;

    public DialogDestructiveBinding(@NonNull FrameLayout rootView,
            @NonNull BasicIconCV closeImageView, @NonNull TextView messageTextView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.messageTextView = messageTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDestructiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDestructiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_destructive, parent, false);
        // A null parent combined with true fails here, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDestructiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.closeImageView;
            // closeImageView is checked first, so if both children are absent the exception names
            // closeImageView.
            BasicIconCV closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException after
            // both lookups have succeeded.
            return new DialogDestructiveBinding((FrameLayout) rootView, closeImageView,
                    messageTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
