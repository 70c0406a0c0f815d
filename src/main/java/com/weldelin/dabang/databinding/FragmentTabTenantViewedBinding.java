/*
 * Gives typed access to the views of the fragment_tab_tenant_viewed layout: a FrameLayout root
 * holding a RecyclerView, a SwipeRefreshLayout, a CardView, two TextViews, a LinearLayout and a
 * ButtonCV. inflate creates the tree and passes its root to bind. bind resolves the seven children
 * in alphabetical order of id name and throws on the first missing one. The constructor takes
 * root, emptyView, emptyMessageTv, sortBookingTextView, bookingCardView,
 * viewedBookingRecyclerView, swipeRefresh, searchBtn, which is not the field order, so direct
 * callers must match the parameters.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class FragmentTabTenantViewedBinding implements ViewBinding {
    /**
     * Root FrameLayout returned by getRoot; the children are looked up beneath it, never the root
     * itself.
     */
    public final FrameLayout rootView;

    @NonNull
    public final CardView bookingCardView;

    @NonNull
    public final TextView emptyMessageTv;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ButtonCV searchBtn;

    @NonNull
    public final TextView sortBookingTextView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView viewedBookingRecyclerView;

    /**
     * emptyMessageTv and sortBookingTextView are adjacent and both TextView, so swapped arguments
     * compile yet bind each field to the other view.
     */
    public FragmentTabTenantViewedBinding(FrameLayout rootView, LinearLayout emptyView,
            TextView emptyMessageTv, TextView sortBookingTextView, CardView bookingCardView,
            RecyclerView viewedBookingRecyclerView, SwipeRefreshLayout swipeRefresh,
            ButtonCV searchBtn) {
        this.rootView = rootView;
        this.bookingCardView = bookingCardView;
        this.emptyMessageTv = emptyMessageTv;
        this.emptyView = emptyView;
        this.searchBtn = searchBtn;
        this.sortBookingTextView = sortBookingTextView;
        this.swipeRefresh = swipeRefresh;
        this.viewedBookingRecyclerView = viewedBookingRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabTenantViewedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is neither parented nor given
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabTenantViewedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root. addView runs
        // afterwards only when requested, so bind gets the same root either way.
        View root = inflater.inflate(R.layout.fragment_tab_tenant_viewed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabTenantViewedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup, so the labeled break below leaves it naming the
            // absent view; the lookups stop at the first failure.
            id = R.id.bookingCardView;
            CardView bookingCardView = ViewBindings.findChildViewById(rootView, id);
            if (bookingCardView == null) {
                break missingId;
            }

            id = R.id.emptyMessageTv;
            TextView emptyMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessageTv == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            ButtonCV searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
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

            id = R.id.viewedBookingRecyclerView;
            RecyclerView viewedBookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (viewedBookingRecyclerView == null) {
                break missingId;
            }

            // The locals are passed in constructor order, not lookup order. The cast to
            // FrameLayout throws ClassCastException for a root of another type.
            return new FragmentTabTenantViewedBinding((FrameLayout) rootView, emptyView,
                    emptyMessageTv, sortBookingTextView, bookingCardView, viewedBookingRecyclerView,
                    swipeRefresh, searchBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
