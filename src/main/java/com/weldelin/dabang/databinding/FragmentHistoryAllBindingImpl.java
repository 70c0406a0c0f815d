package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Binding for the history list screen. It holds views and pushes no values into them.
 */
public class FragmentHistoryAllBindingImpl extends FragmentHistoryAllBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 come from this table. Only the root at slot 0 is found by its tag.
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentHistoryAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable field is watched. Slot 1 is an included layout: it
        // is wrapped with PartialUserNotLoginBinding when present and passed as null otherwise, so
        // users of that field must handle null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.weldelin.dabang.core.ui.LoadingView) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , bindings[1] != null ? PartialUserNotLoginBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only flag here and executeBindings reads none, so invalidation only
                // marks the binding as pending.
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

    @Override
    public void setHistoryFavoriteFragment(@Nullable com.weldelin.dabang.fragments.HistoryFavoriteFragment HistoryFavoriteFragment) {
        // Stored without marking anything dirty or requesting a rebind, since no view reads it.
        // The same holds for the other two setters.
        this.mHistoryFavoriteFragment = HistoryFavoriteFragment;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.WishListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHistoryVisitedFragment(@Nullable com.weldelin.dabang.fragments.HistoryVisitedFragment HistoryVisitedFragment) {
        this.mHistoryVisitedFragment = HistoryVisitedFragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate. Clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
