/*
 * Binds the item_home_town layout, whose root view is itself the only bound TextView, so rootView
 * and titleTextView refer to the same object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;

public final class ItemHomeTownBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView titleTextView;

    public ItemHomeTownBinding(@NonNull TextView rootView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_town, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTownBinding bind(@NonNull View rootView) {
        // An explicit null check is needed because @NonNull is only an annotation. The root needs
        // no child lookup, so there is no missing-id path.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casts the root itself, so a layout whose root is not a TextView fails here with a
        // ClassCastException. Text set through titleTextView changes the root.
        TextView titleTextView = (TextView) rootView;

        return new ItemHomeTownBinding((TextView) rootView, titleTextView);
    }
}
