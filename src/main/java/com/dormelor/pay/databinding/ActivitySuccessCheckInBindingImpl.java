/*
 * Binds the success check-in layout to a SuccessCheckInViewModel and writes one text view from the
 * view model's kost name LiveData. Setting the view model or invalidating sets a bit in
 * mDirtyFlags and schedules a rebind. A change of the observed LiveData arrives through
 * onFieldChange and sets its own bit. executeBindings then takes and clears the bits, re-registers
 * the observer on the current LiveData, and rebuilds the text from a fixed prefix and the current
 * name. The activity variable is stored but never read by the bindings.
 */
package com.dormelor.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

import unnamed.PrefixedTextFormatter;

public class ActivitySuccessCheckInBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView checkInTextView;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final ImageView mainImageView;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final TextView successInfoTextview;
    @Nullable
    protected com.dormelor.pay.ui.activities.SuccessCheckInActivity mActivity;
    @Nullable
    protected com.dormelor.pay.viewModels.SuccessCheckInViewModel mViewModel;


    /**
     * Maps the ids of views that the binding only references to fixed slots 3 to 7 of the array
     * that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeImageView, 3);
        sViewsWithIds.put(R.id.mainImageView, 4);
        sViewsWithIds.put(R.id.checkInTextView, 5);
        sViewsWithIds.put(R.id.successInfoTextview, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
    }
    /**
     * Slot 1 view, the only view whose content executeBindings writes.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * mapBindings walks root into an array of 8 slots, using sViewsWithIds for slots 3 to 7, and
     * hands the array to the private constructor.
     */
    public ActivitySuccessCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySuccessCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, which executeBindings uses for the kost
        // name LiveData.
        super(bindingComponent, root, 1);
        this.checkInTextView = (TextView) bindings[5];
        this.closeButton = (TextView) bindings[7];
        this.closeImageView = (ImageView) bindings[3];
        this.mainImageView = (ImageView) bindings[4];
        this.mainView = (RelativeLayout) bindings[0];
        this.successInfoTextview = (TextView) bindings[6];
        // Tags are reset to null once the view has been mapped into its slot.
        this.mainView.setTag(null);
        // Slot 2 holds an included toolbar layout; it is bound only when present, and the returned
        // binding is not kept.
        if (bindings[2] != null) {
            OldMamiToolbarBinding.bind((android.view.View) bindings[2]);
        }
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside the 0xd mask checked by
                // executeBindings, so the text is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated BR id and returns false for an id this layout does not
        // declare, so the caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.SuccessCheckInActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.SuccessCheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity; no bit is set and no rebind is requested, because no binding
     * expression reads it.
     */
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.SuccessCheckInActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.SuccessCheckInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the view-model bit, included in the 0xd mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the kost name LiveData registered in executeBindings; no other slot exists
        // here, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKostName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKostName(MutableLiveData<java.lang.String> ViewModelKostName, int fieldId) {
        // A LiveData change is reported as BR._all; only then is bit 0x1 set and true returned,
        // which makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.viewModels.SuccessCheckInViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelKostName = null;
        java.lang.String viewModelKostNameGetValue = null;
        java.lang.String stringUtils = null;

        // 0xd combines the name bit 0x1, the view-model bit 0x4 and the invalidate bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelKostName = viewModel.getKostName();
                }

                    // Re-points observer slot 0 at the current view model's LiveData; with a null
                    // view model it is given null, which drops the old observation.
                    updateLiveDataRegistration(0, viewModelKostName);
                if (viewModelKostName != null) {
                    viewModelKostNameGetValue = viewModelKostName.getValue();
                }

                // With no view model or no value yet, null is passed as the name, so the
                // formatter's own null handling decides the text.
                stringUtils = PrefixedTextFormatter.format("Kamu telah berhasil melakukan Check-in di ", viewModelKostNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringUtils);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
