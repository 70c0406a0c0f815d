/*
 * Keeps references to the views of a statistics layout and ties the visibility of loadingView to
 * the view model's isLoading LiveData. setViewModel stores the model, sets dirty bit 0x4, notifies
 * listeners of variable 16 and requests a rebind. executeBindings then reads isLoading, registers
 * it as local field 0 and passes its unboxed value to setVisible. When that LiveData later
 * changes, the base class calls onFieldChange, which routes to onLoadingChanged; that sets bit 0x1
 * and returns true, so another pass follows. The activity is stored but no expression reads it.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.R;

public class ActivityGpStatisticRentBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.LinearLayout ButtonFieldView;
    @NonNull
    public final android.widget.TextView averageRateTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV cancelGPButton;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.image.IllustrationCV illustrationCV;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.widget.TextView maxPointTextView;
    @NonNull
    public final android.widget.TextView maxPriceTextView;
    @NonNull
    public final android.widget.TextView minPointTextView;
    @NonNull
    public final android.widget.TextView minPriceTextView;
    @NonNull
    public final android.widget.TextView myKostPriceTextView;
    @NonNull
    public final android.widget.TextView myKostRentTypeTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV nextGPButton;
    @NonNull
    public final android.widget.TextView otherKostPriceTextView;
    @NonNull
    public final android.widget.TextView priceTextView;
    @NonNull
    public final android.view.View view5;
    @Nullable
    protected com.weldelin.dabang.ui.activities.GPStatisticRentActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.GPStatisticViewModel mViewModel;

    /**
     * No included layouts, so sIncludes stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is loadingView, which is absent from this map because
        // mapBindings finds it by its tag rather than by id; the mapped ids fill slots 2 to 15,
        // giving 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.illustrationCV, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.myKostRentTypeTextView, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.myKostPriceTextView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.otherKostPriceTextView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.averageRateTextView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.priceTextView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.maxPriceTextView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.maxPointTextView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.minPriceTextView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.minPointTextView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.view5, 12);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ButtonFieldView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.cancelGPButton, 14);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.nextGPButton, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGpStatisticRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGpStatisticRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the isLoading LiveData once executeBindings registers it.
        super(bindingComponent, root, 1);
        this.ButtonFieldView = (android.widget.LinearLayout) bindings[13];
        this.averageRateTextView = (android.widget.TextView) bindings[6];
        this.cancelGPButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[14];
        this.illustrationCV = (com.weldelin.dabang.lib.ui.component.image.IllustrationCV) bindings[2];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[1];
        this.maxPointTextView = (android.widget.TextView) bindings[9];
        this.maxPriceTextView = (android.widget.TextView) bindings[8];
        this.minPointTextView = (android.widget.TextView) bindings[11];
        this.minPriceTextView = (android.widget.TextView) bindings[10];
        this.myKostPriceTextView = (android.widget.TextView) bindings[4];
        this.myKostRentTypeTextView = (android.widget.TextView) bindings[3];
        this.nextGPButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[15];
        this.otherKostPriceTextView = (android.widget.TextView) bindings[5];
        this.priceTextView = (android.widget.TextView) bindings[7];
        this.view5 = (android.view.View) bindings[12];
        // loadingView and the root were located by tag, so both tags are cleared once mapping is
        // done.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it lies inside the 0xd mask that executeBindings
                // checks, so a full invalidation always re-reads isLoading.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.GPStatisticRentActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.GPStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity only, with no dirty bit or rebind, because no view here depends on it.
     */
    public void setActivity(com.weldelin.dabang.ui.activities.GPStatisticRentActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Replacing the model must redo the loading binding, so bit 0x4 is set, which lies inside the
     * 0xd mask; requestRebind then schedules executeBindings.
     */
    public void setViewModel(com.weldelin.dabang.viewModels.GPStatisticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration in executeBindings; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 (a change of the LiveData value itself) marks bit 0x1; returning true
        // tells the base class to request a rebind, and false means no rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a change arriving during this
        // pass sets fresh bits and triggers one more pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        com.weldelin.dabang.viewModels.GPStatisticViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the LiveData changed, the model was replaced, or
        // everything was invalidated; for example, after setViewModel the flags are 0x4, 0x4 & 0xd
        // = 0x4, so isLoading is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs even when the model is null, so the LiveData registered in slot 0 is
                // replaced by the current one or dropped; a replaced view model's LiveData
                // therefore stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
        }
        // Same 0xd test as above, so the view is touched only on a pass where the value was
        // actually re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelIsLoadingGetValue);
        }
    }
    /**
     * Starts at all ones until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
