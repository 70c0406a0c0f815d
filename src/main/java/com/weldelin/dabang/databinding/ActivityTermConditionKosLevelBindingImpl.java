/*
 * Concrete binding for the term-condition layout. The constructor maps eight view slots, passes
 * seven of them to the abstract parent and keeps the root. executeBindings then shows or hides
 * loadingView from the view model's loading LiveData. A new view model, a loading change or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind, while the activity setter only
 * stores its value.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityTermConditionKosLevelBindingImpl extends ActivityTermConditionKosLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression sit in slots 2 to 7; slot 0 is the root and slot 1 is
        // loadingView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImageView, 2);
        sViewsWithIds.put(R.id.toolbarTextView, 3);
        sViewsWithIds.put(R.id.termConditionTextView, 4);
        sViewsWithIds.put(R.id.lineView, 5);
        sViewsWithIds.put(R.id.agreementCheckBox, 6);
        sViewsWithIds.put(R.id.upgradeTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTermConditionKosLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTermConditionKosLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the loading LiveData; the casts follow the parent
        // constructor's parameter order, so array index and argument position differ.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // loadingView and the root were found by tag; the tags are cleared once captured.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 remains; it lies in the 0xd mask, so the next pass recomputes
                // visibility.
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
        // 1 selects the activity and 16 the view model; unknown ids return false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.TermConditionKosLevelActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.TermConditionKosLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.TermConditionKosLevelActivity Activity) {
        // No expression reads the activity, so storing it sets no dirty bit and requests no
        // rebind.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.TermConditionKosLevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next pass reads the new view model's loading LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingBooleanMutableLiveData, int fieldId) {
        // fieldId 0 means the whole value changed; 0x1 is marked and returning true schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so bits set meanwhile survive to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.TermConditionKosLevelViewModel viewModel = mViewModel;
        java.lang.Boolean loadingMutableLiveDataValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingMutableLiveData = null;

        // 0xd = 0x1 | 0x4 | 0x8; the activity bit 0x2 alone never enters here.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loadingMutableLiveData = viewModel.isLoading();
                }
                // Moves the observation to the current LiveData, or drops it when the value is
                // null.
                updateLiveDataRegistration(0, loadingMutableLiveData);


                if (loadingMutableLiveData != null) {
                    // read viewModel.loading.getValue()
                    loadingMutableLiveDataValue = loadingMutableLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox yields false for a null value, and the default false covers a missing view
            // model.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, androidx.databinding.ViewDataBinding.safeUnbox(loadingMutableLiveDataValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
