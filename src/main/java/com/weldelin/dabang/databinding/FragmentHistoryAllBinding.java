/*
 * Holds typed references to the views of the inflated history layout so callers can use them
 * without their own lookups. Both inflate methods build the tree from
 * R.layout.fragment_history_all and pass it to bind. bind finds each required child in a fixed
 * order, casts the root, and calls the constructor. If any looked-up id is absent, bind throws a
 * NullPointerException naming that id rather than returning a partly filled binding. Every field
 * is final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

/**
 * The constructor does no lookups of its own; bind is where views are found and checked.
 */
public final class FragmentHistoryAllBinding implements ViewBinding {
    /**
     * bind passes the same cast root object both here and to rootView, so the two fields are one
     * instance. getRoot returns this field. bind never passes null: a null root would fail the
     * first lookup before reaching the constructor.
     */
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final AppCompatImageView emptyStateImageView;

    @NonNull
    public final NestedScrollView emptyView;

    @NonNull
    public final TextView headingEmptyStateTextView;

    @NonNull
    public final TextView hintTitleTextView;

    @NonNull
    public final SwipeRefreshLayout historyAllSwipeRefreshLayout;

    @NonNull
    public final RecyclerView historyUserRecyclerView;

    @NonNull
    public final TextView inviteLoginTextView;

    @NonNull
    public final FrameLayout inviteLoginView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final FrameLayout reloadView;

    /**
     * This is the same RelativeLayout as rootLayout, taken from the cast made partway through
     * bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ButtonCV searchOtherKostButtonCV;

    @NonNull
    public final TextView subtitleEmptyStateTextView;

    @NonNull
    public final TextView titleEmptyStateTextView;

    /**
     * This field holds a nested binding, not a View. bind finds the included view by id and wraps
     * it with PartialUserNotLoginBinding.bind, so the included layout's children are reached
     * through this object.
     */
    @NonNull
    public final PartialUserNotLoginBinding userNotLoginView;

    @NonNull
    public final ConstraintLayout visitedHintView;

    public FragmentHistoryAllBinding(RelativeLayout rootLayout,
            @NonNull AppCompatImageView closeImageView,
            @NonNull AppCompatImageView emptyStateImageView, @NonNull NestedScrollView emptyView,
            @NonNull TextView headingEmptyStateTextView, @NonNull TextView hintTitleTextView,
            @NonNull SwipeRefreshLayout historyAllSwipeRefreshLayout,
            @NonNull RecyclerView historyUserRecyclerView, @NonNull TextView inviteLoginTextView,
            @NonNull FrameLayout inviteLoginView, @NonNull LoadingView loadingView,
            @NonNull FrameLayout reloadView, @NonNull RelativeLayout rootView,
            @NonNull ButtonCV searchOtherKostButtonCV, @NonNull TextView subtitleEmptyStateTextView,
            @NonNull TextView titleEmptyStateTextView,
            @NonNull PartialUserNotLoginBinding userNotLoginView,
            @NonNull ConstraintLayout visitedHintView) {
        this.rootLayout = rootLayout;
        this.closeImageView = closeImageView;
        this.emptyStateImageView = emptyStateImageView;
        this.emptyView = emptyView;
        this.headingEmptyStateTextView = headingEmptyStateTextView;
        this.hintTitleTextView = hintTitleTextView;
        this.historyAllSwipeRefreshLayout = historyAllSwipeRefreshLayout;
        this.historyUserRecyclerView = historyUserRecyclerView;
        this.inviteLoginTextView = inviteLoginTextView;
        this.inviteLoginView = inviteLoginView;
        this.loadingView = loadingView;
        this.reloadView = reloadView;
        this.rootView = rootView;
        this.searchOtherKostButtonCV = searchOtherKostButtonCV;
        this.subtitleEmptyStateTextView = subtitleEmptyStateTextView;
        this.titleEmptyStateTextView = titleEmptyStateTextView;
        this.userNotLoginView = userNotLoginView;
        this.visitedHintView = visitedHintView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the outermost view of the layout, which is also the object held in rootView.
        return rootLayout;
    }

    @NonNull
    public static FragmentHistoryAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root cannot be generated, and the
        // returned view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build the root's layout params; attachToRoot
        // is always false, and attaching is handled just below.
        View root = inflater.inflate(R.layout.fragment_history_all, parent, false);
        // Attaching is done by hand. When attachToParent is true, parent must be non-null, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryAllBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is declared outside the labelled block so it still holds the failing id after a
        // break. For example, if both emptyView and reloadView are absent, the block stops at
        // emptyView and only that id is reported.
        missingId: {
            id = R.id.closeImageView;
            // ViewBindings.findChildViewById scans rootView's children in order and returns the
            // first descendant with the id, never rootView itself; a root that is not a ViewGroup
            // yields null here. The generic result is cast at this assignment, so a view of
            // another type with this id throws ClassCastException.
            AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.emptyStateImageView;
            AppCompatImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateImageView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.headingEmptyStateTextView;
            TextView headingEmptyStateTextView = ViewBindings.findChildViewById(rootView, id);
            if (headingEmptyStateTextView == null) {
                break missingId;
            }

            id = R.id.hintTitleTextView;
            TextView hintTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (hintTitleTextView == null) {
                break missingId;
            }

            id = R.id.historyAllSwipeRefreshLayout;
            SwipeRefreshLayout historyAllSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyAllSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.historyUserRecyclerView;
            RecyclerView historyUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (historyUserRecyclerView == null) {
                break missingId;
            }

            id = R.id.inviteLoginTextView;
            TextView inviteLoginTextView = ViewBindings.findChildViewById(rootView, id);
            if (inviteLoginTextView == null) {
                break missingId;
            }

            id = R.id.inviteLoginView;
            FrameLayout inviteLoginView = ViewBindings.findChildViewById(rootView, id);
            if (inviteLoginView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.reloadView;
            FrameLayout reloadView = ViewBindings.findChildViewById(rootView, id);
            if (reloadView == null) {
                break missingId;
            }

            // The root is cast here, after eleven successful lookups. A root that is not a
            // RelativeLayout therefore throws ClassCastException only when all earlier views were
            // found; otherwise the missing-view exception comes first.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.searchOtherKostButtonCV;
            ButtonCV searchOtherKostButtonCV = ViewBindings.findChildViewById(rootView, id);
            if (searchOtherKostButtonCV == null) {
                break missingId;
            }

            id = R.id.subtitleEmptyStateTextView;
            TextView subtitleEmptyStateTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleEmptyStateTextView == null) {
                break missingId;
            }

            id = R.id.titleEmptyStateTextView;
            TextView titleEmptyStateTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleEmptyStateTextView == null) {
                break missingId;
            }

            id = R.id.userNotLoginView;
            View userNotLoginView = ViewBindings.findChildViewById(rootView, id);
            if (userNotLoginView == null) {
                break missingId;
            }
            // The included view is wrapped straight away, before visitedHintView is looked up.
            // Only the wrapper, not the raw View, goes to the constructor.
            PartialUserNotLoginBinding binding_userNotLoginView = PartialUserNotLoginBinding.bind(userNotLoginView);

            id = R.id.visitedHintView;
            ConstraintLayout visitedHintView = ViewBindings.findChildViewById(rootView, id);
            if (visitedHintView == null) {
                break missingId;
            }

            // rootView is cast again here for rootLayout; both casts yield the same object, which
            // is why the two fields are identical.
            return new FragmentHistoryAllBinding((RelativeLayout) rootView, closeImageView,
                    emptyStateImageView, emptyView, headingEmptyStateTextView, hintTitleTextView,
                    historyAllSwipeRefreshLayout, historyUserRecyclerView, inviteLoginTextView,
                    inviteLoginView, loadingView, reloadView, rootView_, searchOtherKostButtonCV,
                    subtitleEmptyStateTextView, titleEmptyStateTextView, binding_userNotLoginView,
                    visitedHintView);
        }
        // getResourceName turns the failing id into a "package:type/entry" string, for example one
        // ending in ":id/closeImageView" when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null ensures a returned binding never has an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
