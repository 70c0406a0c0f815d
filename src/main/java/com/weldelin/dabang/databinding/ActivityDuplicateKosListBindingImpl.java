/*
 * Holds direct references to the seven views of the duplicate-kos list screen, all located once
 * through mapBindings, and stores the activity and view model passed in through setVariable. No
 * view property is tied to data. onFieldChange reports no observed field and executeBindings only
 * clears the dirty flags, so changing the view model never updates a view by itself; the screen
 * code has to drive the public view fields directly.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityDuplicateKosListBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.weldelin.dabang.views.components.AddKostItemCV addKostCV;
    @NonNull
    public final android.widget.TextView descriptionDuplicateKosListTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView duplicateKosRecyclerView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView toolbarView;
    /**
     * Set only through setActivity and never read within this class.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.createkost.DuplicateKosListViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings uses only the id table below.
        sIncludes = null;
        // Slots 1 to 6 hold the child views listed here; slot 0 is the root, which is found
        // through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.addKostCV, 3);
        sViewsWithIds.put(R.id.descriptionDuplicateKosListTextView, 4);
        sViewsWithIds.put(R.id.duplicateKosRecyclerView, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }

    public ActivityDuplicateKosListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length: slot 0 for the root plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDuplicateKosListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.addKostCV = (com.weldelin.dabang.views.components.AddKostItemCV) bindings[3];
        this.descriptionDuplicateKosListTextView = (android.widget.TextView) bindings[4];
        this.duplicateKosRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[6];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.toolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[1];
        // The root's tag only served the lookup, so it is cleared.
        this.mainCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class uses; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to setActivity and id 16 to setViewModel; other ids return false, and a wrong
        // type throws ClassCastException from the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.createkost.DuplicateKosListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity Activity) {
        // Stores the activity without setting a dirty bit or requesting a rebind.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.createkost.DuplicateKosListViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, since no view
        // reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so no callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flags, which makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
