package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.ui.fragments.koslevel.RequirementFragment;

/**
 * Base binding for fragment_requirement, written from RequirementFragment's use: it holds the
 * fragment variable, whose setter an implementation supplies.
 */
public abstract class FragmentRequirementBinding extends ViewDataBinding {

    @Bindable
    protected RequirementFragment mFragment;

    protected FragmentRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable RequirementFragment fragment);

    @Nullable
    public RequirementFragment getFragment() {
        return mFragment;
    }
}
