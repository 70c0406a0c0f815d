/*
 * Inflates the dialog_failed_load layout and binds its RelativeLayout root, a BasicIconCV and
 * three TextViews. Both inflate overloads funnel into bind. bind resolves the four children by ID
 * in field order and throws a NullPointerException naming the first one absent. A returned binding
 * therefore always has all five fields non-null.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class DialogFailedLoadBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BasicIconCV closeReloadImageView;

    @NonNull
    public final TextView messageFailedTextView;

    @NonNull
    public final TextView titleFailedTextView;

    @NonNull
    public final TextView titleReloadTextView;

    public DialogFailedLoadBinding(@NonNull RelativeLayout rootView,
            @NonNull BasicIconCV closeReloadImageView, @NonNull TextView messageFailedTextView,
            @NonNull TextView titleFailedTextView, @NonNull TextView titleReloadTextView) {
        this.rootView = rootView;
        this.closeReloadImageView = closeReloadImageView;
        this.messageFailedTextView = messageFailedTextView;
        this.titleFailedTextView = titleFailedTextView;
        this.titleReloadTextView = titleReloadTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFailedLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params come only from the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFailedLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root that bind expects; a non-null
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_failed_load, parent, false);
        // Requires a non-null parent when true, since addView is called on it unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFailedLoadBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Four lookups run in order. For example, with titleFailedTextView and
            // titleReloadTextView both missing, the loop breaks at titleFailedTextView and that is
            // the ID reported.
            id = R.id.closeReloadImageView;
            BasicIconCV closeReloadImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeReloadImageView == null) {
                break missingId;
            }

            id = R.id.messageFailedTextView;
            TextView messageFailedTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageFailedTextView == null) {
                break missingId;
            }

            id = R.id.titleFailedTextView;
            TextView titleFailedTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleFailedTextView == null) {
                break missingId;
            }

            id = R.id.titleReloadTextView;
            TextView titleReloadTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleReloadTextView == null) {
                break missingId;
            }

            // Cast to RelativeLayout; any other root class throws ClassCastException here.
            return new DialogFailedLoadBinding((RelativeLayout) rootView, closeReloadImageView,
                    messageFailedTextView, titleFailedTextView, titleReloadTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
