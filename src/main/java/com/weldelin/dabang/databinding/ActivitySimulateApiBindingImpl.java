/*
 * Binds the simulate-API settings layout. The public constructor maps the inflated views into a
 * six-slot array, and the private one hands slots 1 to 5 to the parent binding as typed views,
 * then marks itself dirty. The activity and view model can be set by variable id, but
 * executeBindings only clears the dirty flags, so no view is written from them.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldelin.dabang.R;

public class ActivitySimulateApiBindingImpl extends ActivitySimulateApiBinding {
    @Nullable
    protected com.weldelin.dabang.SettingActivity mActivity;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * ConstraintLayout, so numbering starts at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarSimulateView, 1);
        sViewsWithIds.put(R.id.titleSimulateTextView, 2);
        sViewsWithIds.put(R.id.switchSimulateView, 3);
        sViewsWithIds.put(R.id.codeSimulateInputView, 4);
        sViewsWithIds.put(R.id.confirmSimulateButtonView, 5);
    }

    public ActivitySimulateApiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root in slot 0 plus the five listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySimulateApiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.dormelor.pay.ui.views.InputFieldCV) bindings[4]
            , (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[5]
            , (com.weldelin.dabang.lib.ui.component.selection.SwitchesCV) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones starting value of mDirtyFlags
        // with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the activity and id 6 the view model. Any other id is rejected with false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.SettingActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.SimulateApiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.SettingActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.SimulateApiViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, so hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
