/*
 * Gives typed access to the views of the fragment_tab_tenant_history layout: a FrameLayout root
 * holding a RecyclerView, a SwipeRefreshLayout, two TextViews, an ImageView, a plain View and a
 * LinearLayout. Binding takes two steps: inflate produces the view tree, and bind resolves seven
 * children by id in a fixed order. bind throws a NullPointerException that names the first absent
 * id. Here the constructor parameters follow the field order, unlike the draft and viewed tab
 * bindings.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FragmentTabTenantHistoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final ImageView activeFilterImageView;

    /**
     * Typed only as View, so any widget carrying this id passes the lookup.
     */
    @NonNull
    public final View centerLineView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView filterBookingTextView;

    @NonNull
    public final RecyclerView listBookingRecyclerView;

    @NonNull
    public final TextView sortBookingTextView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores references without checks; the children are guaranteed non-null only when the binding
     * comes from bind.
     */
    public FragmentTabTenantHistoryBinding(FrameLayout rootView, ImageView activeFilterImageView,
            View centerLineView, LinearLayout emptyView, TextView filterBookingTextView,
            RecyclerView listBookingRecyclerView, TextView sortBookingTextView,
            SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.activeFilterImageView = activeFilterImageView;
        this.centerLineView = centerLineView;
        this.emptyView = emptyView;
        this.filterBookingTextView = filterBookingTextView;
        this.listBookingRecyclerView = listBookingRecyclerView;
        this.sortBookingTextView = sortBookingTextView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabTenantHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabTenantHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the inflated root while attachToRoot stays false,
        // so bind always receives the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.fragment_tab_tenant_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabTenantHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id first, then breaks out of the labeled block on null, which
            // leaves id pointing at that view. For example, if emptyView and swipeRefresh are both
            // absent, the message names emptyView, because it is checked third and swipeRefresh
            // last.
            id = R.id.activeFilterImageView;
            ImageView activeFilterImageView = ViewBindings.findChildViewById(rootView, id);
            if (activeFilterImageView == null) {
                break missingId;
            }

            id = R.id.centerLineView;
            View centerLineView = ViewBindings.findChildViewById(rootView, id);
            if (centerLineView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.filterBookingTextView;
            TextView filterBookingTextView = ViewBindings.findChildViewById(rootView, id);
            if (filterBookingTextView == null) {
                break missingId;
            }

            id = R.id.listBookingRecyclerView;
            RecyclerView listBookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (listBookingRecyclerView == null) {
                break missingId;
            }

            id = R.id.sortBookingTextView;
            TextView sortBookingTextView = ViewBindings.findChildViewById(rootView, id);
            if (sortBookingTextView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root must be a FrameLayout or the
            // cast throws.
            return new FragmentTabTenantHistoryBinding((FrameLayout) rootView, activeFilterImageView,
                    centerLineView, emptyView, filterBookingTextView, listBookingRecyclerView,
                    sortBookingTextView, swipeRefresh);
        }
        // The exception is an explicitly thrown NullPointerException carrying the resource name,
        // not the result of a null dereference.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
