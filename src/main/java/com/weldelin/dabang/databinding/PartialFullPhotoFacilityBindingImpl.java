/*
 * Binds a RelativeLayout root and two TextViews to three LiveData properties of
 * KosDetailViewModel. The root's visibility follows openPhoto, and the two texts follow
 * typePropertyPhoto and numberKosPhoto. Setting the view model, or a change in one of those
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads and re-registers only the affected LiveData, and writes the
 * values to the views. The constructor unpacks the mapped views by slot and calls invalidateAll,
 * so the first pass binds everything.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.helper.extensions.ViewKt;
import com.weldelin.mami.kos.R;

public class PartialFullPhotoFacilityBindingImpl extends PartialFullPhotoFacilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression go to slots 3 and 4, after the bound root
        // (slot 0) and the two text views (slots 1 and 2); the private constructor reads them back
        // from those same indices.
        sViewsWithIds.put(R.id.photoPropertyImageView, 3);
        sViewsWithIds.put(R.id.facilityPhotoViewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView typePropertyTextView;
    @NonNull
    private final android.widget.TextView numberKosTextView;

    public PartialFullPhotoFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array indexed by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialFullPhotoFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per LiveData, using the ids 0, 1 and 2
        // that appear in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typePropertyTextView = (android.widget.TextView) bindings[1];
        this.typePropertyTextView.setTag(null);
        this.numberKosTextView = (android.widget.TextView) bindings[2];
        this.numberKosTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass reads every value even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit in the mapping below; it lies inside every mask
                // tested in executeBindings (0x31, 0x32 and 0x34), so all three branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the activity and id 16 the view model; any other id returns false, so the
        // caller knows the variable was not taken.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.PhotoKosFacilityActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.KosDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.PhotoKosFacilityActivity Activity) {
        // The activity is only stored, with no flag set and no rebind requested, because nothing
        // in executeBindings reads it.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.KosDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside all three value masks, so a new view model makes every LiveData
            // be fetched from it again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for typePropertyPhoto,
        // 1 for openPhoto, 2 for numberKosPhoto; each handler sets only its own bit, so only the
        // matching view is updated.
        switch (localFieldId) {
            case 0 :
                return onChangeTypePropertyPhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOpenPhoto((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNumberKosPhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypePropertyPhoto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypePropertyPhoto, int fieldId) {
        // fieldId 0 means the whole value changed; any other field id returns false, so no rebind
        // follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenPhoto(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpenPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberKosPhoto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumberKosPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.KosDetailViewModel viewModel = mViewModel;
        boolean viewModelIsOpenPhoto = false;
        java.lang.String viewModelTypePropertyPhotoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypePropertyPhoto = null;
        java.lang.String viewModelNumberKosPhotoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenPhoto = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberKosPhoto = null;
        java.lang.Boolean viewModelOpenPhotoGetValue = null;

        // 0x37 is the union of 0x31, 0x32 and 0x34; each of those masks combines one LiveData bit
        // with the view-model bit 0x10 and the full-refresh bit 0x20.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typePropertyPhoto
                        viewModelTypePropertyPhoto = viewModel.getTypePropertyPhoto();
                    }
                    // This call runs even when the LiveData is null, so slot 0 tracks whatever the
                    // current view model returns, or nothing at all.
                    updateLiveDataRegistration(0, viewModelTypePropertyPhoto);


                    if (viewModelTypePropertyPhoto != null) {
                        // read viewModel.typePropertyPhoto.getValue()
                        viewModelTypePropertyPhotoGetValue = viewModelTypePropertyPhoto.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openPhoto
                        viewModelOpenPhoto = viewModel.isOpenPhoto();
                    }
                    updateLiveDataRegistration(1, viewModelOpenPhoto);


                    if (viewModelOpenPhoto != null) {
                        // read viewModel.openPhoto.getValue()
                        viewModelOpenPhotoGetValue = viewModelOpenPhoto.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.openPhoto.getValue())
                    viewModelIsOpenPhoto = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenPhotoGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberKosPhoto
                        viewModelNumberKosPhoto = viewModel.getNumberKosPhoto();
                    }
                    updateLiveDataRegistration(2, viewModelNumberKosPhoto);


                    if (viewModelNumberKosPhoto != null) {
                        // read viewModel.numberKosPhoto.getValue()
                        viewModelNumberKosPhotoGetValue = viewModelNumberKosPhoto.getValue();
                    }
            }
        }
        // Views are written only after all reads are done, and each only when its own mask
        // matches; for example, flags of 0x4 from a numberKosPhoto change update only
        // numberKosTextView.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewKt.setVisible(this.mboundView0, viewModelIsOpenPhoto);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typePropertyTextView, viewModelTypePropertyPhotoGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberKosTextView, viewModelNumberKosPhotoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typePropertyPhoto
        flag 1 (0x2L): viewModel.openPhoto
        flag 2 (0x4L): viewModel.numberKosPhoto
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
