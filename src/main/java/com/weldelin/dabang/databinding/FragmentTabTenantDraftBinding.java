/*
 * Binds the fragment_tab_tenant_draft layout, whose FrameLayout root holds a RecyclerView, a
 * SwipeRefreshLayout, two TextViews, a CardView, a LinearLayout and a ButtonCV. inflate builds the
 * view tree and hands its root to bind. bind finds seven required children by id, fails on the
 * first absent one, then calls the constructor. The constructor's parameter order differs from the
 * field declaration order, so callers building a binding directly must follow the parameter list
 * rather than the fields.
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

public final class FragmentTabTenantDraftBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; it is not one of the looked-up children.
     */
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView draftBookingRecyclerView;

    @NonNull
    public final CardView draftEmptyView;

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

    /**
     * Arguments are taken as root, emptyView, emptyMessageTv, sortBookingTextView, draftEmptyView,
     * draftBookingRecyclerView, swipeRefresh, searchBtn. Swapping the two adjacent TextViews still
     * compiles but binds each field to the other view.
     */
    public FragmentTabTenantDraftBinding(FrameLayout rootView,
            LinearLayout emptyView, TextView emptyMessageTv,
            TextView sortBookingTextView, CardView draftEmptyView,
            RecyclerView draftBookingRecyclerView, SwipeRefreshLayout swipeRefresh, ButtonCV searchBtn) {
        this.rootView = rootView;
        this.draftBookingRecyclerView = draftBookingRecyclerView;
        this.draftEmptyView = draftEmptyView;
        this.emptyMessageTv = emptyMessageTv;
        this.emptyView = emptyView;
        this.searchBtn = searchBtn;
        this.sortBookingTextView = sortBookingTextView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabTenantDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabTenantDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root. The optional
        // addView then attaches it, so the value given to bind is the same in both cases.
        View root = inflater.inflate(R.layout.fragment_tab_tenant_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabTenantDraftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in alphabetical order of id name. id is reassigned before each one so
            // that the exception message names whichever view was found absent first.
            id = R.id.draftBookingRecyclerView;
            RecyclerView draftBookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (draftBookingRecyclerView == null) {
                break missingId;
            }

            id = R.id.draftEmptyView;
            CardView draftEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (draftEmptyView == null) {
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

            // The call site reorders the locals into the constructor's parameter order. The
            // FrameLayout cast fails with ClassCastException if the root is of another type.
            return new FragmentTabTenantDraftBinding((FrameLayout) rootView, emptyView,
                    emptyMessageTv, sortBookingTextView, draftEmptyView, draftBookingRecyclerView,
                    swipeRefresh, searchBtn);
        }
        // Reached only through a break, so id is the id of the missing view; getResourceName turns
        // it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
