/*
 * Binds a dashboard layout to a DashboardMamiPayViewModel, where a single value,
 * viewModel.isTypeMamiPay(), chooses the drawable for the image view in slot 1 and is passed to
 * setVisible for notificationButton. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits under the object's lock and
 * writes to the views. No LiveData or observable fields are tracked, so only those two calls cause
 * any work.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class ActivityDashboardMamiPayBindingImpl extends ActivityDashboardMamiPayBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expressions are mapped to slots 3 to 9. Slots 0 to 2
        // are read directly by the constructor.
        sViewsWithIds.put(R.id.dummyView, 3);
        sViewsWithIds.put(R.id.kosListTitleTextView, 4);
        sViewsWithIds.put(R.id.gridButton, 5);
        sViewsWithIds.put(R.id.linearButton, 6);
        sViewsWithIds.put(R.id.roomRecyclerView, 7);
        sViewsWithIds.put(R.id.notDataTextView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityDashboardMamiPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9, the highest being
        // progressBar's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardMamiPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag reset to null once its reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.notificationButton.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, so hasPendingBindings is true from the start. This call
        // replaces that with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are dropped. 0x2
                // alone still passes the 0x3 mask in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.DashboardMamiPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormelor.pay.viewModels.DashboardMamiPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is inside the 0x3 mask, so any new view model, including null, refreshes both
            // the logo and the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes that arrive during this pass
            // set fresh bits and schedule another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.viewModels.DashboardMamiPayViewModel viewModel = mViewModel;
        boolean viewModelIsTypeMamiPay = false;
        android.graphics.drawable.Drawable viewModelIsTypeMamiPayBooleanImageDrawableIcMamiroomsLogoViewModelIsTypeMamiPayBooleanImageDrawableIcTopLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the flag stays false, so the ic_mamirooms_logo drawable
                // is chosen and notificationButton gets false.
                if (viewModel != null) {
                    // read viewModel.isTypeMamiPay
                    viewModelIsTypeMamiPay = viewModel.isTypeMamiPay();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local flag copy which branch the ternary below takes: 0x8 for
                // true, 0x4 for false.
                if(viewModelIsTypeMamiPay) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read AppCompatResources.getDrawable(mboundView1.getContext(), viewModel.isTypeMamiPay ? R.drawable.ic_top_logo : R.drawable.ic_mamirooms_logo)
                viewModelIsTypeMamiPayBooleanImageDrawableIcMamiroomsLogoViewModelIsTypeMamiPayBooleanImageDrawableIcTopLogo = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelIsTypeMamiPay ? R.drawable.ic_top_logo : R.drawable.ic_mamirooms_logo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsTypeMamiPayBooleanImageDrawableIcMamiroomsLogoViewModelIsTypeMamiPayBooleanImageDrawableIcTopLogo);
            // The button uses the same flag that picked the drawable. For example, isTypeMamiPay()
            // true gives ic_top_logo and true for notificationButton.
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.notificationButton, viewModelIsTypeMamiPay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null (invalidateAll)
        flag 2 (0x4L): viewModel.isTypeMamiPay is false
        flag 3 (0x8L): viewModel.isTypeMamiPay is true
    flag mapping end*/
}
