/*
 * Concrete photo-facility binding. mapBindings fills a ten-slot array: the root is slot 0, the tab
 * list and background overlay are slots 1 and 2, the four included layouts are slots 3 to 6, and
 * views with ids are slots 7 to 9. A long bit mask records which of five observed sources and two
 * variables changed. The setters and onFieldChange set bits, and executeBindings clears the mask
 * and then pushes the view model and activity into the included bindings. It also shows or hides
 * the tab list from visibleTab, and on a full bind routes background clicks to the activity. Each
 * included binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

public class ActivityPhotoKosFacilityBindingImpl extends ActivityPhotoKosFacilityBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; the root at index 0 holds the four included layouts at indexes 3, 4,
        // 5 and 6, in the order of the names given.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"partial_header_photo_room_facility", "partial_full_photo_facility", "partial_price_room_detail", "layout_contact_property"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.partial_header_photo_room_facility, R.layout.partial_full_photo_facility, R.layout.partial_price_room_detail,
                R.layout.layout_contact_property});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id (resolved from com.weldelin.mami.kos.R) and stored at
        // slots 7, 8 and 9.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tabIndicatorView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.kostFacilityRecyclerView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only click callback, created with source id 1; clicks go to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPhotoKosFacilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoKosFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match onFieldChange cases 0 to 4, which set dirty bits 0x1 to 0x10.
        super(bindingComponent, root, 5
            , (com.weldelin.dabang.databinding.LayoutContactPropertyBindingImpl) bindings[6]
            , (com.weldelin.dabang.databinding.PartialFullPhotoFacilityBinding) bindings[4]
            , (com.weldelin.dabang.databinding.PartialHeaderPhotoRoomFacilityBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.weldelin.dabang.helper.LoadingView) bindings[9]
            , (com.weldelin.dabang.databinding.PartialPriceRoomDetailBinding) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, since the references are now
        // held in fields.
        this.mboundView0.setTag(null);
        this.tabPhotoFacilityRecyclerView.setTag(null);
        this.transparentBackgroundView.setTag(null);
        // Stores this binding on the root view so bind() on that view can find it again.
        setRootTag(root);
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Ends construction with every branch of executeBindings marked to run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-bind bit. It is part of the 0xc8, 0xc0 and 0xa0 masks and is
                // checked on its own for the click listener, so with only this bit set every
                // branch of executeBindings still runs.
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated too, so their own expressions run again on the next
        // pass.
        headerPhotoRoomView.invalidateAll();
        fullPhotoView.invalidateAll();
        propertyPriceView.invalidateAll();
        contactRoomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending rebind; otherwise the answer depends on the included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerPhotoRoomView.hasPendingBindings()) {
            return true;
        }
        if (fullPhotoView.hasPendingBindings()) {
            return true;
        }
        if (propertyPriceView.hasPendingBindings()) {
            return true;
        }
        if (contactRoomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setActivity and id 16 to setViewModel. Any other id returns false, so the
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

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.PhotoKosFacilityActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 marks the activity. notifyPropertyChanged(1) tells observers of the
            // bindable property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.KosDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks the view model. It falls in the 0xc8 and 0xc0 masks, so visibleTab is
            // re-read and the included bindings receive the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so the included bindings' LiveData-backed expressions
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerPhotoRoomView.setLifecycleOwner(lifecycleOwner);
        fullPhotoView.setLifecycleOwner(lifecycleOwner);
        propertyPriceView.setLifecycleOwner(lifecycleOwner);
        contactRoomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the dirty bit: 3 is visibleTab, registered in executeBindings;
        // 0, 1, 2 and 4 are the included layouts. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContactRoomLayout((com.weldelin.dabang.databinding.LayoutContactPropertyBindingImpl) object, fieldId);
            case 1 :
                return onChangeHeaderPhotoRoomView((com.weldelin.dabang.databinding.PartialHeaderPhotoRoomFacilityBinding) object, fieldId);
            case 2 :
                return onChangeFullPhotoView((com.weldelin.dabang.databinding.PartialFullPhotoFacilityBinding) object, fieldId);
            case 3 :
                return onChangeVisibleTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePropertyPriceView((com.weldelin.dabang.databinding.PartialPriceRoomDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactRoomLayout(com.weldelin.dabang.databinding.LayoutContactPropertyBindingImpl ContactRoomLayout, int fieldId) {
        // Field id 0 is handled as a change to the whole object; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderPhotoRoomView(com.weldelin.dabang.databinding.PartialHeaderPhotoRoomFacilityBinding HeaderPhotoRoomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullPhotoView(com.weldelin.dabang.databinding.PartialFullPhotoFacilityBinding FullPhotoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleTab, int fieldId) {
        // Marks visibleTab (0x8), which falls in the 0xc8 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropertyPriceView(com.weldelin.dabang.databinding.PartialPriceRoomDetailBinding PropertyPriceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock. A change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibleTabGetValue = false;
        com.weldelin.dabang.PhotoKosFacilityActivity activity = mActivity;
        com.weldelin.dabang.viewModels.KosDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleTab = null;

        // 0xc8 covers visibleTab (0x8), the view model (0x40) and a full bind (0x80). For example,
        // setViewModel sets 0x40, and 0x40 & 0xc8 is not 0, so the LiveData is read again.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleTab
                    viewModelVisibleTab = viewModel.isVisibleTab();
                }
                // Observes the current LiveData at local field 3 in place of any earlier one; a
                // null model leaves nothing observed there.
                updateLiveDataRegistration(3, viewModelVisibleTab);

                if (viewModelVisibleTab != null) {
                    // read viewModel.visibleTab.getValue()
                    viewModelVisibleTabGetValue = ViewDataBinding.safeUnbox(viewModelVisibleTab.getValue());
                }
        }
        // 0xc0 covers the view model and a full bind; the same model goes to all four included
        // layouts.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.contactRoomLayout.setViewModel(viewModel);
            this.fullPhotoView.setViewModel(viewModel);
            this.headerPhotoRoomView.setViewModel(viewModel);
            this.propertyPriceView.setViewModel(viewModel);
        }
        // 0xa0 covers the activity and a full bind.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.contactRoomLayout.setActivity(activity);
            this.fullPhotoView.setActivity(activity);
            this.headerPhotoRoomView.setActivity(activity);
            this.propertyPriceView.setActivity(activity);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.tabPhotoFacilityRecyclerView, viewModelVisibleTabGetValue);
        }
        // Runs only on a full bind, because the callback object never changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.transparentBackgroundView.setOnClickListener(mCallback1);
        }
        // The included bindings run after their variables are set, so they see the new values in
        // the same pass.
        executeBindingsOn(headerPhotoRoomView);
        executeBindingsOn(fullPhotoView);
        executeBindingsOn(propertyPriceView);
        executeBindingsOn(contactRoomLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.weldelin.dabang.PhotoKosFacilityActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.hidePropertyPrice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactRoomLayout
        flag 1 (0x2L): headerPhotoRoomView
        flag 2 (0x4L): fullPhotoView
        flag 3 (0x8L): visibleTab
        flag 4 (0x10L): propertyPriceView
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
