/*
 * Binds the main screen layout, whose root is a CoordinatorLayout, to final fields so callers can
 * reach its app bar, list and refresh views directly. inflate builds the tree from
 * R.layout.fragment_main and hands it to bind. bind resolves sixteen child ids in a fixed order,
 * then builds the binding with the root cast to CoordinatorLayout. Any absent id stops bind with a
 * NullPointerException naming it. Two fields are ViewStubs, so their content exists only after a
 * caller inflates them.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.form.SearchBarLargeCV;
import com.weldelin.dabang.lib.ui.component.tag.TagCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances are normally produced by bind, which guarantees every field is set before the
 * constructor runs.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView brandingImageView;

    @NonNull
    public final CollapsingToolbarLayout brandingSectionCollapsingView;

    @NonNull
    public final ConstraintLayout brandingSectionView;

    @NonNull
    public final AppCompatTextView brandingSubTitleTextView;

    @NonNull
    public final AppCompatTextView brandingTitleTextView;

    /**
     * Inflating this stub swaps it out of the hierarchy, but the final field keeps pointing at the
     * stub. A second inflate call on it throws IllegalStateException because the stub no longer
     * has a parent.
     */
    @NonNull
    public final ViewStub collapsedNotificationView;

    /**
     * The same one-shot inflate rule applies here. The two stubs are independent, so inflating one
     * leaves the other in place.
     */
    @NonNull
    public final ViewStub expandedNotificationView;

    @NonNull
    public final SwipeRefreshLayout homeSwipeRefreshLayout;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final AppBarLayout mainAppBarLayout;

    @NonNull
    public final RecyclerView mainRecyclerView;

    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout pinnedToolbarView;

    @NonNull
    public final TagCV scrollShortcutTagCV;

    @NonNull
    public final SearchBarLargeCV searchView;

    @NonNull
    public final ImageView toolbarHomeImageView;

    /**
     * Typed as a plain View, so any view class carrying this id satisfies bind.
     */
    @NonNull
    public final View viewAdjuster;

    /**
     * Only assigns fields, with no checks. The parameter order, root first, must stay in step with
     * the call at the end of bind.
     */
    public FragmentMainBinding(CoordinatorLayout rootView,
            @NonNull AppCompatImageView brandingImageView,
            @NonNull CollapsingToolbarLayout brandingSectionCollapsingView,
            @NonNull ConstraintLayout brandingSectionView,
            @NonNull AppCompatTextView brandingSubTitleTextView,
            @NonNull AppCompatTextView brandingTitleTextView,
            @NonNull ViewStub collapsedNotificationView, @NonNull ViewStub expandedNotificationView,
            @NonNull SwipeRefreshLayout homeSwipeRefreshLayout, @NonNull LoadingView loadingView,
            @NonNull AppBarLayout mainAppBarLayout, @NonNull RecyclerView mainRecyclerView,
            @NonNull ConstraintLayout pinnedToolbarView, @NonNull TagCV scrollShortcutTagCV,
            @NonNull SearchBarLargeCV searchView, @NonNull ImageView toolbarHomeImageView,
            @NonNull View viewAdjuster) {
        this.rootView = rootView;
        this.brandingImageView = brandingImageView;
        this.brandingSectionCollapsingView = brandingSectionCollapsingView;
        this.brandingSectionView = brandingSectionView;
        this.brandingSubTitleTextView = brandingSubTitleTextView;
        this.brandingTitleTextView = brandingTitleTextView;
        this.collapsedNotificationView = collapsedNotificationView;
        this.expandedNotificationView = expandedNotificationView;
        this.homeSwipeRefreshLayout = homeSwipeRefreshLayout;
        this.loadingView = loadingView;
        this.mainAppBarLayout = mainAppBarLayout;
        this.mainRecyclerView = mainRecyclerView;
        this.pinnedToolbarView = pinnedToolbarView;
        this.scrollShortcutTagCV = scrollShortcutTagCV;
        this.searchView = searchView;
        this.toolbarHomeImageView = toolbarHomeImageView;
        this.viewAdjuster = viewAdjuster;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the very object passed to bind, cast to CoordinatorLayout.
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with no parent: the root gets no layout params from
        // a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to derive the root's layout params; attaching
        // is left to the lines below.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // With attachToParent true, the caller must supply a non-null parent, otherwise addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id lives outside the labelled block so its last value survives a break. For example, if
        // mainAppBarLayout and searchView are both missing, only mainAppBarLayout is reported.
        missingId: {
            id = R.id.brandingImageView;
            // Each lookup scans rootView's children in order and returns the first descendant with
            // the id; rootView's own id is never matched. A root that is not a ViewGroup fails
            // this very first lookup.
            AppCompatImageView brandingImageView = ViewBindings.findChildViewById(rootView, id);
            if (brandingImageView == null) {
                break missingId;
            }

            id = R.id.brandingSectionCollapsingView;
            CollapsingToolbarLayout brandingSectionCollapsingView = ViewBindings.findChildViewById(rootView, id);
            if (brandingSectionCollapsingView == null) {
                break missingId;
            }

            id = R.id.brandingSectionView;
            ConstraintLayout brandingSectionView = ViewBindings.findChildViewById(rootView, id);
            if (brandingSectionView == null) {
                break missingId;
            }

            id = R.id.brandingSubTitleTextView;
            AppCompatTextView brandingSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (brandingSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.brandingTitleTextView;
            AppCompatTextView brandingTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (brandingTitleTextView == null) {
                break missingId;
            }

            id = R.id.collapsedNotificationView;
            // This lookup returns the stub itself. Once the stub is inflated it leaves the tree,
            // so binding the same root again fails here unless some remaining view carries this
            // id.
            ViewStub collapsedNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (collapsedNotificationView == null) {
                break missingId;
            }

            id = R.id.expandedNotificationView;
            ViewStub expandedNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationView == null) {
                break missingId;
            }

            id = R.id.homeSwipeRefreshLayout;
            SwipeRefreshLayout homeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.mainAppBarLayout;
            AppBarLayout mainAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainAppBarLayout == null) {
                break missingId;
            }

            id = R.id.mainRecyclerView;
            RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecyclerView == null) {
                break missingId;
            }

            id = R.id.pinnedToolbarView;
            ConstraintLayout pinnedToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (pinnedToolbarView == null) {
                break missingId;
            }

            id = R.id.scrollShortcutTagCV;
            TagCV scrollShortcutTagCV = ViewBindings.findChildViewById(rootView, id);
            if (scrollShortcutTagCV == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchBarLargeCV searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbarHomeImageView;
            ImageView toolbarHomeImageView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHomeImageView == null) {
                break missingId;
            }

            id = R.id.viewAdjuster;
            // Any view type with this id passes; the null check is the only condition.
            View viewAdjuster = ViewBindings.findChildViewById(rootView, id);
            if (viewAdjuster == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a CoordinatorLayout surfaces as a
            // ClassCastException only after every id has been found.
            return new FragmentMainBinding((CoordinatorLayout) rootView, brandingImageView,
                    brandingSectionCollapsingView, brandingSectionView, brandingSubTitleTextView,
                    brandingTitleTextView, collapsedNotificationView, expandedNotificationView,
                    homeSwipeRefreshLayout, loadingView, mainAppBarLayout, mainRecyclerView,
                    pinnedToolbarView, scrollShortcutTagCV, searchView, toolbarHomeImageView,
                    viewAdjuster);
        }
        // Converts the failing id into its "package:type/entry" resource name, for example one
        // ending in ":id/viewAdjuster".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null ensures every field of a returned binding is
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
