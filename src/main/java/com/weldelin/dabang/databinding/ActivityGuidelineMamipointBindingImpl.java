/*
 * Builds the concrete binding for the guideline layout, whose views are mapped but which has no
 * expressions. The public constructor asks mapBindings for 4 slots. The private constructor passes
 * slots 1 to 3 up to the base constructor, clears the root tag and marks the binding dirty. The
 * setters only store their values, and executeBindings only clears the flags.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityGuidelineMamipointBindingImpl extends ActivityGuidelineMamipointBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and the three ids take slots 1 to 3, so the array length
        // passed to mapBindings is 4.
        sViewsWithIds.put(R.id.mamipointGuidelineToolbarView, 1);
        sViewsWithIds.put(R.id.tenantTabLayout, 2);
        sViewsWithIds.put(R.id.tenantViewPager, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuidelineMamipointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGuidelineMamipointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters: toolbar, then tab
        // layout, then pager.
        super(bindingComponent, root, 0
            , (com.weldelin.dabang.helper.ToolbarView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.weldelin.dabang.helper.CustomViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves a binding pass pending, which executeBindings clears.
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
        boolean variableSet = true;
        // Id 1 goes to setActivity and id 16 to setViewModel; other ids return false. An object of
        // the wrong type for either id throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.GuidelineMamipointActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.GuidelineMamipointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.weldelin.dabang.ui.activities.GuidelineMamipointActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.GuidelineMamipointViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions depend on either variable, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
