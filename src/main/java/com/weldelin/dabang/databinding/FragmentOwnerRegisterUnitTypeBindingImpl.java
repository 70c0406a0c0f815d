package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

/**
 * One listener is bound: the button's click runs the fragment's openFormProperty.
 */
public class FragmentOwnerRegisterUnitTypeBindingImpl extends FragmentOwnerRegisterUnitTypeBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root and the button have no
        // entry here and are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root LinearLayout.
        sViewsWithIds.put(R.id.inputAsSpinner, 1);
        sViewsWithIds.put(R.id.inputAsTextView, 2);
        sViewsWithIds.put(R.id.unitTypeRadioGroup, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOwnerRegisterUnitTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three id views at 1 to 3 and the button (binding_4) at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOwnerRegisterUnitTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings. setRootTag below then stores this
        // binding on the root, so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick as sourceId. With only one callback,
        // that method ignores it.
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation the click listener would never be attached, because
        // executeBindings acts only on the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 full-rebind bit, on which executeBindings sets the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 6 and 16 are the ones this binding maps to fragment and viewModel. Any other id
        // returns false, which tells the caller that the variable is not part of this layout.
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.fragments.ownerOnboardingRegister.AdsTypeFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.RegisterOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.weldelin.dabang.fragments.ownerOnboardingRegister.AdsTypeFragment Fragment) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested. That is enough
        // because the click callback reads mFragment when the click happens.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.RegisterOwnerViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is handled and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The full rebind (0x4) sets the button's click listener; clearing the flags makes
        // hasPendingBindings return false after the first bind.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock as invalidateAll means an invalidation that
            // arrives during binding sets the flags again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The field is read into a local once, so it cannot change between the null check and the
        // call. A click before any fragment is set does nothing.
        com.weldelin.dabang.fragments.ownerOnboardingRegister.AdsTypeFragment fragment = mFragment;
        if (fragment != null) {
            fragment.openFormProperty();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
