/*
 * Binds eleven exposed views to a KosDetailViewModel and a PhotoKosFacilityActivity. Setting
 * either variable, or a change in one of three observed LiveData values, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then copies and clears the bits and updates only the
 * views whose mask overlaps the copy. Booking and contact visibility come from two Boolean
 * LiveData. The sale price and discount title are read through the price formats of the kosEntity
 * value. Two click callbacks are attached on the full invalidation and forward to the activity
 * only if one is set when the click happens.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class LayoutContactPropertyBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.TextView bookTextView;
    @NonNull
    public final android.widget.TextView cannotBookingTextView;
    @NonNull
    public final android.widget.ImageView contactRoomImageView;
    @NonNull
    public final android.widget.TextView contactRoomTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contactRoomView;
    @NonNull
    public final android.widget.LinearLayout discountView;
    @NonNull
    public final android.widget.TextView roomPriceTextView;
    @NonNull
    public final android.widget.TextView salePriceTextView;
    @NonNull
    public final android.widget.TextView seeAllPriceTextView;
    @NonNull
    public final android.widget.LinearLayout seePriceAllView;
    @NonNull
    public final android.widget.TextView titleDiscountTextView;
    /**
     * Set through setActivity and read when a click arrives, not during executeBindings.
     */
    @Nullable
    protected com.weldelin.dabang.PhotoKosFacilityActivity mActivity;
    /**
     * Source of the three LiveData read in executeBindings. While it is null, both visibility
     * values stay false and the price texts stay null.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.KosDetailViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are found by id, at indices 6 to 11. Indices 0 to
        // 5 come from the layout's binding tags, so mapBindings is given 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountView, 6);
        sViewsWithIds.put(R.id.cannotBookingTextView, 7);
        sViewsWithIds.put(R.id.roomPriceTextView, 8);
        sViewsWithIds.put(R.id.seeAllPriceTextView, 9);
        sViewsWithIds.put(R.id.contactRoomImageView, 10);
        sViewsWithIds.put(R.id.contactRoomTextView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public LayoutContactPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutContactPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, match the LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.bookTextView = (android.widget.TextView) bindings[5];
        this.cannotBookingTextView = (android.widget.TextView) bindings[7];
        this.contactRoomImageView = (android.widget.ImageView) bindings[10];
        this.contactRoomTextView = (android.widget.TextView) bindings[11];
        this.contactRoomView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.discountView = (android.widget.LinearLayout) bindings[6];
        this.roomPriceTextView = (android.widget.TextView) bindings[8];
        this.salePriceTextView = (android.widget.TextView) bindings[2];
        this.seeAllPriceTextView = (android.widget.TextView) bindings[9];
        this.seePriceAllView = (android.widget.LinearLayout) bindings[3];
        this.titleDiscountTextView = (android.widget.TextView) bindings[1];
        // Clears the binding tags on the views found by tag: the five views here and the root a
        // few lines below.
        this.bookTextView.setTag(null);
        this.contactRoomView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.salePriceTextView.setTag(null);
        this.seePriceAllView.setTag(null);
        this.titleDiscountTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Source id 1 routes to showPropertyPrice and source id 2, given to mCallback6, routes to
        // bookingProperty in _internalCallbackOnClick.
        mCallback5 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x20, replacing the all-ones initial value. Every mask in
        // executeBindings includes 0x20, so the first pass attaches the listeners and refreshes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing them loses no pending work, because each
                // mask tested in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 goes to setActivity and id 16 to setViewModel, the same ids each setter
        // passes to notifyPropertyChanged. Any other id returns false and stores nothing.
        if (1 == variableId) {
            // A variable of the wrong type throws ClassCastException at this cast.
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
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 3 (0x8) appears in none of the masks in executeBindings, so a new activity
            // changes no view. The click callbacks pick it up by reading mActivity when tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.KosDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is booking visibility, 1
        // is contact visibility and 2 is kosEntity. A true result requests a rebind. Any other
        // slot returns false and requests none.
        switch (localFieldId) {
            case 0 :
                return onVisibleBookingButtonChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVisibleContactButtonChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onKosEntityChange((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.entities.PropertyEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleBookingButtonChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleBookingButton, int fieldId) {
        // Only fieldId 0 marks the flag. Any other field id is ignored and returns false, which
        // the other two handlers below also do.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleContactButtonChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleContactButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onKosEntityChange(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.entities.PropertyEntity> KosEntity, int fieldId) {
        // Flag 2 (0x4) drives only the two price texts, through mask 0x34.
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
            // Copying and clearing under the lock means a change that arrives during the update
            // sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null or false, are what reach the views whenever the view model or a
        // link in a read chain is null.
        java.lang.String viewModelKosEntityPriceTitleFormatsTitleDiscount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleBookingButton = null;
        boolean viewModelVisibleBookingButtonValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleContactButton = null;
        boolean viewModelVisibleContactButtonValue = false;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity viewModelKosEntityPriceTitleFormatsCurrentPriceEntity = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.entities.PropertyEntity> viewModelKosEntity = null;
        com.weldelin.dabang.feature.base.entities.PropertyEntity viewModelKosEntityValue = null;
        com.weldelin.dabang.PhotoKosFacilityActivity activity = mActivity;
        com.weldelin.dabang.feature.base.entities.AllPriceFormatEntity viewModelKosEntityPriceTitleFormats = null;
        com.weldelin.dabang.viewModels.KosDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelKosEntityPriceTitleFormatsCurrentPriceEntityNormalPrice = null;

        // 0x37 is the union of flags 0, 1, 2, 4 and 5. When only the activity bit 0x8 is set, the
        // whole read phase is skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 combines the booking LiveData (0x1), the view model (0x10) and full
            // invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleBookingButton
                        viewModelVisibleBookingButton = viewModel.isVisibleBookingButton();
                    }
                    // This runs even with null, so switching to a null view model, or to one with
                    // no LiveData, removes the observer from the old LiveData.
                    updateLiveDataRegistration(0, viewModelVisibleBookingButton);

                    // safeUnbox turns a missing or null value into false, so setVisible receives
                    // false until the LiveData holds true.
                    viewModelVisibleBookingButtonValue = ViewDataBinding.safeUnbox(viewModelVisibleBookingButton != null ? viewModelVisibleBookingButton.getValue() : null);
            }
            // 0x32 combines 0x2, 0x10 and 0x20. Example: a change that sets only 0x2 enters here
            // but skips the 0x31 and 0x34 blocks, so only contactRoomView is updated.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleContactButton
                        viewModelVisibleContactButton = viewModel.isVisibleContactButton();
                    }
                    updateLiveDataRegistration(1, viewModelVisibleContactButton);

                    viewModelVisibleContactButtonValue = ViewDataBinding.safeUnbox(viewModelVisibleContactButton != null ? viewModelVisibleContactButton.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.kosEntity
                        viewModelKosEntity = viewModel.getKosEntity();
                    }
                    // Registered before the value is read, so later kosEntity changes set flag 2
                    // and come back through this block.
                    updateLiveDataRegistration(2, viewModelKosEntity);


                    if (viewModelKosEntity != null) {
                        viewModelKosEntityValue = viewModelKosEntity.getValue();
                    }


                    // Each step of kosEntity, priceTitleFormats, currentPriceEntity and
                    // normalPrice is null-checked. The first null leaves the rest of the chain,
                    // and the texts, null.
                    if (viewModelKosEntityValue != null) {
                        // read viewModel.kosEntity.priceTitleFormats
                        viewModelKosEntityPriceTitleFormats = viewModelKosEntityValue.getPriceTitleFormats();
                    }


                    // titleDiscount is a method call on the price formats and is read along with
                    // the current price entity.
                    if (viewModelKosEntityPriceTitleFormats != null) {
                        // read viewModel.kosEntity.priceTitleFormats.currentPriceEntity
                        viewModelKosEntityPriceTitleFormatsCurrentPriceEntity = viewModelKosEntityPriceTitleFormats.getCurrentPriceEntity();
                        // read viewModel.kosEntity.priceTitleFormats.titleDiscount
                        viewModelKosEntityPriceTitleFormatsTitleDiscount = viewModelKosEntityPriceTitleFormats.titleDiscount();
                    }


                    if (viewModelKosEntityPriceTitleFormatsCurrentPriceEntity != null) {
                        // read viewModel.kosEntity.priceTitleFormats.currentPriceEntity.normalPrice
                        viewModelKosEntityPriceTitleFormatsCurrentPriceEntityNormalPrice = viewModelKosEntityPriceTitleFormatsCurrentPriceEntity.getNormalPrice();
                    }
            }
        }
        // Views are written only after all reads are done. Each write uses the same mask as its
        // read, so it only applies a value just read and never a leftover default.
        if ((dirtyFlags & 0x32L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.contactRoomView, viewModelVisibleContactButtonValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.bookTextView, viewModelVisibleBookingButtonValue);
        }
        // Only a full invalidation attaches the listeners. They stay in place afterwards and do
        // not depend on any variable being set.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bookTextView.setOnClickListener(mCallback6);
            this.seePriceAllView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null price or discount string is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePriceTextView, viewModelKosEntityPriceTitleFormatsCurrentPriceEntityNormalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleDiscountTextView, viewModelKosEntityPriceTitleFormatsTitleDiscount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the listener was built: 1 from seePriceAllView, 2 from
        // bookTextView.
        switch(sourceId) {
            case 1: {
                com.weldelin.dabang.PhotoKosFacilityActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is read at click time, so a tap before setActivity, or after it is set
                // to null, does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showPropertyPrice();
                }
                break;
            }
            case 2: {
                com.weldelin.dabang.PhotoKosFacilityActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.bookingProperty();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleBookingButton
        flag 1 (0x2L): viewModel.visibleContactButton
        flag 2 (0x4L): viewModel.kosEntity
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
