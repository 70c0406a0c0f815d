/*
 * Implements the package list binding. It shows or hides the loading view from the view model's
 * loading LiveData and switches between the close icon and the toolbar icon, line and title
 * according to the changePackage LiveData. Taps on either icon go to the activity's onBackPressed.
 * Setters and LiveData callbacks each set one bit in mDirtyFlags, and executeBindings takes a
 * snapshot of them, re-registers and reads only the LiveData the bits touch, and updates just the
 * affected views. The two LiveData values occupy local field slots 0 and 1, matching the cases in
 * onFieldChange.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.viewModels.PremiumPackageViewModel;
import com.weldelin.mami.kos.R;

public class ActivityPackageListBindingImpl extends ActivityPackageListBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, in slot 6. Slots 0 to 5 are found through binding
        // tags, and the constructor clears those tags.
        sViewsWithIds.put(R.id.packageRecyclerView, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener closeImageClickListener;
    private final android.view.View.OnClickListener toolbarImageClickListener;

    public ActivityPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.weldelin.dabang.helper.LoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.closeImageView.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarImageView.setTag(null);
        this.toolbarLineView.setTag(null);
        this.toolbarTextView.setTag(null);
        setRootTag(root);
        // listeners
        closeImageClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        toolbarImageClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the loading value changed, 0x2 the changePackage value, 0x4 the
                // activity, 0x8 the view model, and 0x10 a full invalidate.
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.PackageListActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((PremiumPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.weldelin.dabang.PackageListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in none of the executeBindings masks, so nothing is reapplied. The click
            // callbacks read mActivity at the moment of the tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PremiumPackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model rereads and re-observes both
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings, and
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChangePackage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets the loading bit. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangePackage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChangePackage, int fieldId) {
        // Follows the same rule as the loading handler but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each default is applied only under the same mask that computes it. A pass that skips one
        // block therefore never pushes a leftover false to that block's views.
        boolean loading = false;
        boolean changePackage = false;
        boolean viewModelChangePackageInverse = false;
        com.weldelin.dabang.PackageListActivity activity = mActivity;
        com.weldelin.dabang.viewModels.PremiumPackageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelChangePackageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChangePackage = null;

        // 0x1b is the union of the two masks below. Only the activity bit 0x4 is left out.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a loading change, a view model change or an invalidate. For example, a
            // changePackage update alone sets only 0x2, and 0x2 & 0x19 is 0, so loading is neither
            // reread nor applied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // When there is no view model, registering null drops the observer on any
                    // previous loading LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read ViewModel.loading.getValue() ? true : false
                    loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changePackage
                        viewModelChangePackage = viewModel.isChangePackage();
                    }
                    // Slot 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelChangePackage);


                    if (viewModelChangePackage != null) {
                        // read viewModel.changePackage.getValue()
                        viewModelChangePackageGetValue = viewModelChangePackage.getValue();
                    }


                    // read ViewModel.changePackage.getValue() ? true : false
                    changePackage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangePackageGetValue);


                    // read !ViewModel.changePackage.getValue() ? true : false
                    viewModelChangePackageInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!changePackage));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.closeImageView, changePackage);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.toolbarImageView, viewModelChangePackageInverse);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.toolbarLineView, viewModelChangePackageInverse);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.toolbarTextView, viewModelChangePackageInverse);
        }
        // Listeners are attached only on a full invalidate. The constructor's invalidateAll makes
        // this happen on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeImageView.setOnClickListener(closeImageClickListener);
            this.toolbarImageView.setOnClickListener(toolbarImageClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, loading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean activityNotNull = false;
        // Both sources call onBackPressed. When no activity is set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                activityNotNull = mActivity != null;
                if (activityNotNull) {
                    mActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                activityNotNull = mActivity != null;
                if (activityNotNull) {
                    mActivity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
