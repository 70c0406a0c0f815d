/*
 * Binds the fragment_update_notification layout: a ConstraintLayout root holding an EmptyStateCV,
 * a RecyclerView, a FrameLayout and an included shimmer layout. inflate passes the inflated root
 * to bind, which looks up four children by id. Unlike the other bindings here, bind wraps one
 * child in its own ViewShimmerTenantNotificationBinding, so callers reach that child's inner views
 * through the nested binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;

public final class FragmentUpdateNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final EmptyStateCV emptyStateCV;

    @NonNull
    public final RecyclerView notificationRecyclerView;

    @NonNull
    public final FrameLayout shimmerMoreView;

    /**
     * Holds a nested binding for the included layout rather than a View; its root is the view
     * found under R.id.shimmerView.
     */
    @NonNull
    public final ViewShimmerTenantNotificationBinding shimmerView;

    public FragmentUpdateNotificationBinding(ConstraintLayout rootView,
            EmptyStateCV emptyStateCV, RecyclerView notificationRecyclerView,
            FrameLayout shimmerMoreView, ViewShimmerTenantNotificationBinding shimmerView) {
        this.rootView = rootView;
        this.emptyStateCV = emptyStateCV;
        this.notificationRecyclerView = notificationRecyclerView;
        this.shimmerMoreView = shimmerMoreView;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; the parent, if given,
        // only shapes layout params until addView below attaches the root.
        View root = inflater.inflate(R.layout.fragment_update_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateNotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyStateCV;
            EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateCV == null) {
                break missingId;
            }

            id = R.id.notificationRecyclerView;
            RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (notificationRecyclerView == null) {
                break missingId;
            }

            id = R.id.shimmerMoreView;
            FrameLayout shimmerMoreView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerMoreView == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            // Found as a plain View because its children are resolved by the nested binding, not
            // here.
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind receives a non-null view. Its own
            // lookups sit outside this method's labeled block and its id variable.
            ViewShimmerTenantNotificationBinding binding_shimmerView = ViewShimmerTenantNotificationBinding.bind(shimmerView);

            return new FragmentUpdateNotificationBinding((ConstraintLayout) rootView, emptyStateCV,
                    notificationRecyclerView, shimmerMoreView, binding_shimmerView);
        }
        // id holds the last id tried, which is the missing one. For example, it is
        // R.id.shimmerMoreView when the first two views are found and the third is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
