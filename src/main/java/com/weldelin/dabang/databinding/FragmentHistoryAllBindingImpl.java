/*
 * Maps the views of the history list screen into public fields using the androidx data binding
 * library, including an included login prompt bound through PartialUserNotLoginBinding. It accepts
 * three variables: two fragments and a WishListViewModel. The setters only store them, and
 * executeBindings just clears the dirty bits, so they never reach a view. Screen code works
 * directly on the exposed views.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class FragmentHistoryAllBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyStateImageView;
    @NonNull
    public final androidx.core.widget.NestedScrollView emptyView;
    @NonNull
    public final android.widget.TextView headingEmptyStateTextView;
    @NonNull
    public final android.widget.TextView hintTitleTextView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout historyAllSwipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyUserRecyclerView;
    @NonNull
    public final android.widget.TextView inviteLoginTextView;
    @NonNull
    public final android.widget.FrameLayout inviteLoginView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.widget.FrameLayout reloadView;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV searchOtherKostButtonCV;
    @NonNull
    public final android.widget.TextView subtitleEmptyStateTextView;
    @NonNull
    public final android.widget.TextView titleEmptyStateTextView;
    /**
     * Can be null, because it is bound only when mapBindings found a view for slot 1.
     */
    @Nullable
    public final PartialUserNotLoginBinding userNotLoginView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout visitedHintView;
    @Nullable
    protected com.weldelin.dabang.fragments.HistoryFavoriteFragment mHistoryFavoriteFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.WishListViewModel mViewModel;
    @Nullable
    protected com.weldelin.dabang.fragments.HistoryVisitedFragment mHistoryVisitedFragment;

    /**
     * Every view except the root is placed by its id. The slot numbers listed here are the indices
     * that the private constructor reads back from the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userNotLoginView, 1);
        sViewsWithIds.put(R.id.visitedHintView, 2);
        sViewsWithIds.put(R.id.hintTitleTextView, 3);
        sViewsWithIds.put(R.id.closeImageView, 4);
        sViewsWithIds.put(R.id.reloadView, 5);
        sViewsWithIds.put(R.id.inviteLoginView, 6);
        sViewsWithIds.put(R.id.inviteLoginTextView, 7);
        sViewsWithIds.put(R.id.historyAllSwipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.historyUserRecyclerView, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        sViewsWithIds.put(R.id.headingEmptyStateTextView, 11);
        sViewsWithIds.put(R.id.emptyStateImageView, 12);
        sViewsWithIds.put(R.id.titleEmptyStateTextView, 13);
        sViewsWithIds.put(R.id.subtitleEmptyStateTextView, 14);
        sViewsWithIds.put(R.id.searchOtherKostButtonCV, 15);
        sViewsWithIds.put(R.id.loadingView, 16);
    }

    public FragmentHistoryAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16. Slot 16, the loading view, is the highest one listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentHistoryAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: this binding registers no LiveData or observable, so onFieldChange
        // is never routed anything to handle.
        super(bindingComponent, root, 0);
        this.closeImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.emptyStateImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.emptyView = (androidx.core.widget.NestedScrollView) bindings[10];
        this.headingEmptyStateTextView = (android.widget.TextView) bindings[11];
        this.hintTitleTextView = (android.widget.TextView) bindings[3];
        this.historyAllSwipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8];
        this.historyUserRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.inviteLoginTextView = (android.widget.TextView) bindings[7];
        this.inviteLoginView = (android.widget.FrameLayout) bindings[6];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[16];
        this.reloadView = (android.widget.FrameLayout) bindings[5];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.searchOtherKostButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[15];
        this.subtitleEmptyStateTextView = (android.widget.TextView) bindings[14];
        this.titleEmptyStateTextView = (android.widget.TextView) bindings[13];
        // Wraps the included layout's root in its own binding object instead of casting it. If
        // slot 1 is empty, the field stays null rather than failing.
        this.userNotLoginView = bindings[1] != null ? PartialUserNotLoginBinding.bind((android.view.View) bindings[1]) : null;
        this.visitedHintView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        // Only the root is cleared of its layout tag, because it is the only view that mapBindings
        // located by tag rather than by id.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 only marks that a pass is pending. executeBindings clears all bits
                // without testing any of them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each of the three ids routes to its setter. Any other id returns false, to signal that
        // this layout does not declare it.
        if (4 == variableId) {
            setHistoryFavoriteFragment((com.weldelin.dabang.fragments.HistoryFavoriteFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.WishListViewModel) variable);
        }
        else if (5 == variableId) {
            setHistoryVisitedFragment((com.weldelin.dabang.fragments.HistoryVisitedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryFavoriteFragment(@Nullable com.weldelin.dabang.fragments.HistoryFavoriteFragment HistoryFavoriteFragment) {
        // Stores the fragment without setting a dirty bit or scheduling a pass, because no view of
        // this layout reads it. The two setters below work the same way.
        this.mHistoryFavoriteFragment = HistoryFavoriteFragment;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.WishListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setHistoryVisitedFragment(@Nullable com.weldelin.dabang.fragments.HistoryVisitedFragment HistoryVisitedFragment) {
        this.mHistoryVisitedFragment = HistoryVisitedFragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered fields no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, the pass only clears the bits so that hasPendingBindings goes back
        // to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
