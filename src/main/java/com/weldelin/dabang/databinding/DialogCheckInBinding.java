/*
 * Inflates the dialog_check_in layout and exposes its RelativeLayout root, one AppCompatButton and
 * two TextViews as final fields. Both inflate overloads end in bind, which looks up each child by
 * ID in a fixed order. It returns a binding with every field set, or throws a NullPointerException
 * naming the first child it could not find, so callers never get a partly filled binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class DialogCheckInBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts whatever view it receives to RelativeLayout, so a
     * layout whose root is another class fails with ClassCastException there.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton submitCheckinButton;

    @NonNull
    public final TextView titleCheckinTextView;

    @NonNull
    public final TextView valueCheckinTextView;

    public DialogCheckInBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton submitCheckinButton, @NonNull TextView titleCheckinTextView,
            @NonNull TextView valueCheckinTextView) {
        this.rootView = rootView;
        this.submitCheckinButton = submitCheckinButton;
        this.titleCheckinTextView = titleCheckinTextView;
        this.valueCheckinTextView = valueCheckinTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is asked for. This way the
        // returned view is the layout root and not the parent, which bind needs; the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckInBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.submitCheckinButton;
            AppCompatButton submitCheckinButton = ViewBindings.findChildViewById(rootView, id);
            if (submitCheckinButton == null) {
                break missingId;
            }

            id = R.id.titleCheckinTextView;
            TextView titleCheckinTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleCheckinTextView == null) {
                break missingId;
            }

            id = R.id.valueCheckinTextView;
            TextView valueCheckinTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueCheckinTextView == null) {
                break missingId;
            }

            return new DialogCheckInBinding((RelativeLayout) rootView, submitCheckinButton,
                    titleCheckinTextView, valueCheckinTextView);
        }
        // getResourceName gives a qualified name of the form package:id/entry, so the message
        // shows a readable ID instead of the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
