/*
 * Binds the owner property screen's layout, exposing a toolbar, a tab layout and a view pager as
 * fields and keeping the activity and view model references passed to setVariable. The constructor
 * maps the view tree, clears the root layout's tag and calls invalidateAll. executeBindings has no
 * expressions to apply, so it only clears mDirtyFlags, which ends the pending state reported by
 * hasPendingBindings.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityOwnerPropertyBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.google.android.material.tabs.TabLayout propertyTabLayout;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView propertyToolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager propertyViewPager;
    @Nullable
    protected com.weldelin.dabang.ui.activities.OwnerPropertyActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.OwnerPropertyViewModel mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 to 3. Slot 0, the root LinearLayout, is found through its
        // binding tag.
        sViewsWithIds.put(R.id.propertyToolbar, 1);
        sViewsWithIds.put(R.id.propertyTabLayout, 2);
        sViewsWithIds.put(R.id.propertyViewPager, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityOwnerPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOwnerPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so onFieldChange only returns false.
        super(bindingComponent, root, 0);
        this.propertyTabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.propertyToolbar = (com.weldelin.dabang.helper.ToolbarView) bindings[1];
        this.propertyViewPager = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code here tests single bits. Any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 1 goes to setActivity and 16 to setViewModel, and other ids return false. An object
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.OwnerPropertyActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OwnerPropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, because
     * executeBindings reads neither variable.
     */
    public void setActivity(com.weldelin.dabang.ui.activities.OwnerPropertyActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(com.weldelin.dabang.viewModels.OwnerPropertyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the whole binding pass. The view fields were already
        // assigned once, in the constructor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
