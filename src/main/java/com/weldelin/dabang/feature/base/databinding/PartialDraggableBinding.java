/*
 * Wraps a layout that exposes no child views, so the binding holds only its FrameLayout root.
 * inflate creates the layout, optionally attaches it to the given parent, and then passes the root
 * to bind.
 */
package com.weldelin.dabang.feature.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.feature.base.R;

public final class PartialDraggableBinding implements ViewBinding {
    public final FrameLayout rootView;

    public PartialDraggableBinding(FrameLayout rootView2) {
        this.rootView = rootView2;
    }

    @NonNull
    public static PartialDraggableBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PartialDraggableBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.partial_draggable, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, bind only checks the root for null and casts it. The cast
     * throws ClassCastException if the root is not a FrameLayout.
     */
    @NonNull
    public static PartialDraggableBinding bind(@NonNull View rootView2) {
        // An explicit null check, despite @NonNull, gives a NullPointerException with the message
        // "rootView" instead of one raised later by the cast or by getRoot callers.
        if (rootView2 != null) {
            PartialDraggableBinding partialDraggableBinding = new PartialDraggableBinding((FrameLayout) rootView2);
            return partialDraggableBinding;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
