/*
 * Binds component_search_item, whose only required child is a TextView, for callers that supply
 * the parent the views go into. inflate attaches the layout's contents to that parent and then
 * binds against the parent itself, so getRoot returns the caller's own view.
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

public final class ComponentSearchItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView itemNameTextView;

    public ComponentSearchItemBinding(@NonNull View rootView,
            @NonNull TextView itemNameTextView) {
        this.rootView = rootView;
        this.itemNameTextView = itemNameTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent stops here with a message naming the argument, before any inflation
        // happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Without an attach flag, the inflater attaches to parent and returns parent, so the
        // return value is not needed.
        inflater.inflate(R.layout.component_search_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ComponentSearchItemBinding bind(@NonNull View rootView) {
        // Leaves the block when the required child view is missing.
        int id;
        missingId: {
            id = R.id.itemNameTextView;
            TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemNameTextView == null) {
                break missingId;
            }

            return new ComponentSearchItemBinding(rootView, itemNameTextView);
        }
        // For example, if itemNameTextView is missing, the message ends with its
        // package:id/itemNameTextView name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
