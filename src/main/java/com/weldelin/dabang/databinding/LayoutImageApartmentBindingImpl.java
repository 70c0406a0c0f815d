/*
 * Binds the apartment photo header so that the countImageTextView text follows the view model's
 * numOfPhoto LiveData. setViewModel marks bit 0x4 and schedules a pass. executeBindings reads
 * numOfPhoto, registers it in observer slot 0 and writes its value to the text view. Any later
 * change to that LiveData arrives through onFieldChange, sets bit 0x1 and triggers another pass.
 * The activity is only stored and has no effect on binding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class LayoutImageApartmentBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.TextView countImageTextView;
    @NonNull
    public final android.widget.RelativeLayout imageApartmentView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager photoViewPager;
    @NonNull
    public final android.widget.ImageView transparentImageView;
    /**
     * Stored by setActivity without marking anything dirty; executeBindings never reads it.
     */
    @Nullable
    protected com.weldelin.dabang.ApartmentDetailActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.ApartmentDetailViewModel mViewModel;

    /**
     * Slots 2 and 3 come from this map. Slot 0, the root RelativeLayout, and slot 1,
     * countImageTextView, are located without it and have their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoViewPager, 2);
        sViewsWithIds.put(R.id.transparentImageView, 3);
    }

    public LayoutImageApartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutImageApartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observer slot, index 0, for the numOfPhoto LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.countImageTextView = (android.widget.TextView) bindings[1];
        this.imageApartmentView = (android.widget.RelativeLayout) bindings[0];
        this.photoViewPager = (androidx.viewpager.widget.ViewPager) bindings[2];
        this.transparentImageView = (android.widget.ImageView) bindings[3];
        this.countImageTextView.setTag(null);
        this.imageApartmentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag; it is part of the 0xd mask, so it forces the
                // text to be read again.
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
        // Variable id 1 is the activity and 6 is the view model; any other id returns false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ApartmentDetailActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.ApartmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ApartmentDetailActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.ApartmentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumOfPhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumOfPhoto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumOfPhoto, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks bit 0x1 and reports true so a
        // rebind follows; any other fieldId is ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumOfPhoto = null;
        com.weldelin.dabang.viewModels.ApartmentDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelNumOfPhotoGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a LiveData change, a new view model or a full rebind all
        // rerun this block, while the activity setter sets no bit at all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.numOfPhoto
                    viewModelNumOfPhoto = viewModel.getNumOfPhoto();
                }
                // Runs even when the view model is null, passing null so the previous LiveData
                // stops being observed; for example, after setViewModel(null) the text view
                // receives null.
                updateLiveDataRegistration(0, viewModelNumOfPhoto);

                if (viewModelNumOfPhoto != null) {
                    // read viewModel.numOfPhoto.getValue()
                    viewModelNumOfPhotoGetValue = viewModelNumOfPhoto.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countImageTextView, viewModelNumOfPhotoGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numOfPhoto
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
