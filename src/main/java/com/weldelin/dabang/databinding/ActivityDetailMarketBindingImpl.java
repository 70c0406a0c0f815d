/*
 * Connects the market detail layout to a MarketDetailViewModel and a MarketDetailActivity. The
 * constructor collects the layout's views into a 41-slot array by index, passes them to the parent
 * type, wires six click callbacks and schedules a first binding pass. Setters and LiveData change
 * notices only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads only the view-model values whose bits are set, re-registers their
 * LiveData observers and writes the results to text and visibility. Clicks go through one
 * OnClickListener type tagged with a number, which _internalCallbackOnClick switches on before
 * calling the activity that is current at click time.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

/**
 * Implements the abstract setters of ActivityDetailMarketBinding. As the Listener for the
 * OnClickListener callbacks, it receives every click together with the source number that callback
 * was built with.
 */
public class ActivityDetailMarketBindingImpl extends ActivityDetailMarketBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 14 to 40 of the bindings array, for views that have an id
     * but no binding expression. Slots 0 to 13 hold the bound views, which the constructor later
     * untags. The constructor reads each slot back by the same index, so a number here and its
     * cast there must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.slidingUpPanelView, 14);
        sViewsWithIds.put(R.id.headerView, 15);
        sViewsWithIds.put(R.id.headerViewPager, 16);
        sViewsWithIds.put(R.id.transparentView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.whiteSpaceView, 18);
        sViewsWithIds.put(R.id.listScrollView, 19);
        sViewsWithIds.put(R.id.expandView, 20);
        sViewsWithIds.put(R.id.contentView, 21);
        sViewsWithIds.put(R.id.labelMarketView, 22);
        sViewsWithIds.put(com.weldelin.dabang.R.id.marketRadiusTextView, 23);
        sViewsWithIds.put(com.weldelin.dabang.R.id.descriptionRootView, 24);
        sViewsWithIds.put(R.id.nextDescriptionView, 25);
        sViewsWithIds.put(R.id.detailMapView, 26);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mapNormalView, 27);
        sViewsWithIds.put(com.weldelin.dabang.R.id.typeMapView, 28);
        sViewsWithIds.put(com.weldelin.dabang.R.id.typeMapButton, 29);
        sViewsWithIds.put(R.id.hideLocationView, 30);
        sViewsWithIds.put(R.id.showLocationButton, 31);
        sViewsWithIds.put(R.id.actionView, 32);
        sViewsWithIds.put(com.weldelin.dabang.R.id.shareImageView, 33);
        sViewsWithIds.put(R.id.loveImageView, 34);
        sViewsWithIds.put(R.id.reportRoomTextView, 35);
        sViewsWithIds.put(R.id.dimView, 36);
        sViewsWithIds.put(R.id.contactUsView, 37);
        sViewsWithIds.put(com.weldelin.dabang.R.id.backgroundPhotoReviewView, 38);
        sViewsWithIds.put(R.id.photoReviewViewPager, 39);
        sViewsWithIds.put(R.id.loadingView, 40);
    }
    /**
     * Each listener is built once in the constructor and never replaced. The number in a field's
     * name differs from the source id it passes, so follow the constructor, not the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the view tree under root and fills a 41-entry array (the highest index
     * used is 40) using sIncludes and sViewsWithIds. It then hands that array to the private
     * constructor.
     */
    public ActivityDetailMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the parent expects, in the parent constructor's
     * parameter order, so reordering either side breaks the mapping.
     */
    private ActivityDetailMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[36]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (android.view.View) bindings[30]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (com.weldelin.dabang.views.LockableScrollView) bindings[19]
            , (com.weldelin.dabang.helper.LoadingView) bindings[40]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.Button) bindings[31]
            , (com.weldelin.dabang.views.SlidingUpPanelLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[18]
            );
        // Clears the tags used to locate the bound views, now that each one is stored in a field.
        this.callMarketBigTextView.setTag(null);
        this.callMarketSmallTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.descriptionValueTextView.setTag(null);
        this.descriptionView.setTag(null);
        this.marketAddressTextView.setTag(null);
        this.marketPriceTextView.setTag(null);
        this.marketSoldTextView.setTag(null);
        this.nextDescriptionImageView.setTag(null);
        this.noNumbTextView.setTag(null);
        this.numPhotoTextView.setTag(null);
        this.rootDetailView.setTag(null);
        this.spaceView.setTag(null);
        this.titleTextView.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from the
        // root later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        // Source ids map to handlers in _internalCallbackOnClick. Id 1 is spaceView (showAlbum).
        // Ids 2, 3 and 4 are descriptionView, descriptionTextView and nextDescriptionImageView
        // (clickDesc). Ids 5 and 6 are callMarketSmallTextView and callMarketBigTextView
        // (toContactUs).
        mCallback7 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        // Must come after the listeners are assigned, because the first pass attaches them under
        // flag 0x40.
        invalidateAll();
    }

    /**
     * Sets only flag 6, not every bit. Each mask tested in executeBindings includes 0x40, so the
     * next pass still rereads every view-model value and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings. There are no included child
     * bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id: 1 is the id this binding passes to notifyPropertyChanged for
     * activity, and 16 is the one for viewModel. Any other id returns false, telling the caller
     * the layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.MarketDetailActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MarketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks flag 4 (0x10). No mask in executeBindings includes 0x10, so no
     * view is rewritten. The new activity takes effect because click handling reads mActivity when
     * each click happens.
     */
    @Override
    public void setActivity(@Nullable com.weldelin.dabang.MarketDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Informs callbacks registered on this binding that property 1 changed, then schedules a
        // pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks flag 5 (0x20), which is in every data mask. The next pass
     * therefore rereads all four LiveData from the new model and moves their observers to it. A
     * null model removes the observers and leaves the bound values null or false.
     */
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.MarketDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes; returning true makes the
     * binding request a rebind. Slots match the first argument of updateLiveDataRegistration: 0
     * contactMarketVisible, 1 numOfPhoto, 2 maxOfPhoto, 3 marketResponse. Any other slot returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContactMarketVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNumOfPhotoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onMaxOfPhotoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onMarketResponseChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.MarketEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onContactMarketVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContactMarketVisible, int fieldId) {
        // fieldId 0 means the whole value changed, which is what a LiveData update reports. Bit
        // 0x1 then selects only the contactMarketVisible work in the next pass, and other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for numOfPhoto, marking bit 0x2.
     */
    private boolean onNumOfPhotoChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumOfPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for maxOfPhoto, marking bit 0x4.
     */
    private boolean onMaxOfPhotoChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxOfPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for marketResponse, marking bit 0x8.
     */
    private boolean onMarketResponseChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.MarketEntity> ViewModelMarketResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask made of its own bit plus 0x20 (viewModel) and 0x40 (full
     * invalidation), so it runs when its LiveData, the model or everything changed. Example:
     * numOfPhoto changes and the flags are 0x2. Then 0x6f and 0x62 match while 0x61, 0x64, 0x68
     * and 0x40 give zero, so only numOfPhoto is reread and only noNumbTextView is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A change that arrives
        // during this pass therefore sets a fresh bit and triggers another pass instead of being
        // erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMarketResponseAddress = null;
        com.weldelin.dabang.MarketDetailActivity activity = mActivity;
        java.lang.String viewModelMarketResponseTitle = null;
        java.lang.String viewModelMarketResponseDescription = null;
        java.lang.Boolean viewModelContactMarketVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContactMarketVisible = null;
        java.lang.String viewModelMarketResponseAvailability = null;
        java.lang.String javaLangStringViewModelMaxOfPhotoGetValue = null;
        com.weldelin.dabang.entities.MarketEntity viewModelMarketResponseGetValue = null;
        boolean viewModelContactMarketVisibleInt0VisibleUnboxViewModelContactMarketVisibleGetValue = false;
        java.lang.String viewModelMarketResponsePricePriceRegularStr = null;
        java.lang.String javaLangStringViewModelNumOfPhotoGetValue = null;
        // The model is read once, so every block in this pass works on the same instance.
        com.weldelin.dabang.viewModels.MarketDetailViewModel viewModel = mViewModel;
        com.weldelin.dabang.entities.MarketPriceEntity viewModelMarketResponsePrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumOfPhoto = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaxOfPhoto = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.MarketEntity> viewModelMarketResponse = null;

        // 0x6f is the union of the four data masks, so all reads are skipped when only flag 4
        // (activity) is set.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contactMarketVisible
                            viewModelContactMarketVisible = viewModel.isContactMarketVisible();
                        }
                        // Points observer slot 0 at the current LiveData, dropping any observer on
                        // a previous instance. With a null model, null is passed and the slot is
                        // left unobserved.
                        updateLiveDataRegistration(0, viewModelContactMarketVisible);

                        // A missing model, LiveData or value leaves this null. The safeUnbox below
                        // turns null into false, so both call views get false until the value is
                        // true.
                        if (viewModelContactMarketVisible != null) {
                            // read viewModel.contactMarketVisible.getValue()
                            viewModelContactMarketVisibleGetValue = viewModelContactMarketVisible.getValue();
                        }

                        // read safeUnbox(viewModel.contactMarketVisible.getValue())
                        viewModelContactMarketVisibleInt0VisibleUnboxViewModelContactMarketVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactMarketVisibleGetValue);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.numOfPhoto
                            viewModelNumOfPhoto = viewModel.getNumOfPhoto();
                        }
                        // Same read-and-register steps for numOfPhoto in slot 1; its string goes
                        // to noNumbTextView.
                        updateLiveDataRegistration(1, viewModelNumOfPhoto);

                        if (viewModelNumOfPhoto != null) {
                            // read viewModel.numOfPhoto.getValue()
                            javaLangStringViewModelNumOfPhotoGetValue = viewModelNumOfPhoto.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.maxOfPhoto
                            viewModelMaxOfPhoto = viewModel.getMaxOfPhoto();
                        }
                        // Same steps for maxOfPhoto in slot 2; its string goes to
                        // numPhotoTextView.
                        updateLiveDataRegistration(2, viewModelMaxOfPhoto);

                        if (viewModelMaxOfPhoto != null) {
                            // read viewModel.maxOfPhoto.getValue()
                            javaLangStringViewModelMaxOfPhotoGetValue = viewModelMaxOfPhoto.getValue();
                        }
                }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketResponse
                        viewModelMarketResponse = viewModel.getMarketResponse();
                    }
                    // marketResponse uses slot 3, and one MarketEntity read feeds five text views.
                    updateLiveDataRegistration(3, viewModelMarketResponse);

                    if (viewModelMarketResponse != null) {
                        // read viewModel.marketResponse.getValue()
                        viewModelMarketResponseGetValue = viewModelMarketResponse.getValue();
                    }

                    // A null entity leaves all five strings null, which empties those text views
                    // rather than keeping earlier market data.
                    if (viewModelMarketResponseGetValue != null) {
                        // read viewModel.marketResponse.getValue().title
                        viewModelMarketResponseTitle = viewModelMarketResponseGetValue.getTitle();
                        // read viewModel.marketResponse.getValue().description
                        viewModelMarketResponseDescription = viewModelMarketResponseGetValue.getDescription();
                        // read viewModel.marketResponse.getValue().availability
                        viewModelMarketResponseAvailability = viewModelMarketResponseGetValue.getAvailability();
                        // read viewModel.marketResponse.getValue().address
                        viewModelMarketResponseAddress = viewModelMarketResponseGetValue.getAddress();
                        // read viewModel.marketResponse.getValue().price
                        viewModelMarketResponsePrice = viewModelMarketResponseGetValue.getPrice();
                    }


                    // The price needs its own null check because an entity may return no price
                    // object; in that case only marketPriceTextView is emptied.
                    if (viewModelMarketResponsePrice != null) {
                        // read viewModel.marketResponse.getValue().price.priceRegularStr
                        viewModelMarketResponsePricePriceRegularStr = viewModelMarketResponsePrice.getPriceRegularStr();
                    }
            }
        }

        // Listeners never change after construction, so they are attached only on full
        // invalidation, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.callMarketBigTextView.setOnClickListener(mCallback4);
            this.callMarketSmallTextView.setOnClickListener(mCallback9);
            this.descriptionTextView.setOnClickListener(mCallback5);
            this.descriptionView.setOnClickListener(mCallback7);
            this.nextDescriptionImageView.setOnClickListener(mCallback8);
            this.spaceView.setOnClickListener(mCallback6);
        }
        // Both call views receive the same unboxed boolean through the setVisible extension.
        if ((dirtyFlags & 0x61L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.callMarketBigTextView, viewModelContactMarketVisibleInt0VisibleUnboxViewModelContactMarketVisibleGetValue);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.callMarketSmallTextView, viewModelContactMarketVisibleInt0VisibleUnboxViewModelContactMarketVisibleGetValue);
        }
        // All five views are written in one block because they come from the same entity read.
        // TextViewBindingAdapter.setText skips a view whose text is unchanged.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionValueTextView, viewModelMarketResponseDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketAddressTextView, viewModelMarketResponseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceTextView, viewModelMarketResponsePricePriceRegularStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketSoldTextView, viewModelMarketResponseAvailability);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelMarketResponseTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noNumbTextView, javaLangStringViewModelNumOfPhotoGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numPhotoTextView, javaLangStringViewModelMaxOfPhotoGetValue);
        }
    }
    /**
     * Receives every click from the six OnClickListener objects, with the source id each was built
     * with. mActivity is read at click time, so a click before setActivity, or after it is set to
     * null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        // activity
        com.weldelin.dabang.MarketDetailActivity activity = mActivity;
        boolean activityJavaLangObjectNull1 = false;



        switch(sourceId) {
            // Source 1 (spaceView) calls showAlbum.
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);




                if (activityJavaLangObjectNull1) {

                    activity.showAlbum();
                }
                break;
            }
            // Sources 2, 3 and 4 (descriptionView, descriptionTextView, nextDescriptionImageView)
            // all call clickDesc.
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);




                if (activityJavaLangObjectNull) {

                    activity.clickDesc();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);




                if (activityJavaLangObjectNull) {

                    activity.clickDesc();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);




                if (activityJavaLangObjectNull) {

                    activity.clickDesc();
                }
                break;
            }
            // Sources 5 and 6 (callMarketSmallTextView, callMarketBigTextView) both call
            // toContactUs.
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);




                if (activityJavaLangObjectNull) {

                    activity.toContactUs();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);




                if (activityJavaLangObjectNull) {

                    activity.toContactUs();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before the
     * first pass, and each executeBindings resets it to 0. Every method that reads or writes it
     * does so inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactMarketVisible
        flag 1 (0x2L): viewModel.numOfPhoto
        flag 2 (0x4L): viewModel.maxOfPhoto
        flag 3 (0x8L): viewModel.marketResponse
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): click listeners (set on full invalidation)
    flag mapping end*/
}
