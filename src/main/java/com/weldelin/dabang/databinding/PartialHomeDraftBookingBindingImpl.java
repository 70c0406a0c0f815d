/*
 * Binds a draft-booking card, rooted in a RelativeLayout, to a MainViewModel. Two LiveData values
 * on the view model drive it: a loading flag and a shortcut draft-booking response. Together they
 * control a loading view, a cover image and two continue texts. Setting the view model, or a
 * change in either LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and reruns only the blocks whose mask
 * matches. The fragment and resource variables are stored but never read while binding.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class PartialHomeDraftBookingBindingImpl extends PartialHomeDraftBookingBinding  {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 21 of the bindings array; slots 0 to 4 are not in this table
        // and are the views the constructor later resets tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draftStatusTextView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.itemDraftView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailDraftView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.topLine, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.leftLine, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rightLine, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.bottomLine, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.horizontalLine, 12);
        sViewsWithIds.put(R.id.kosNameTextView, 13);
        sViewsWithIds.put(R.id.availableCountTextView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.gapImageView, 15);
        sViewsWithIds.put(R.id.kosGenderTextView, 16);
        sViewsWithIds.put(R.id.checkInTextView, 17);
        sViewsWithIds.put(R.id.checkInDateTextView, 18);
        sViewsWithIds.put(R.id.durationTextView, 19);
        sViewsWithIds.put(R.id.durationValueTextView, 20);
        sViewsWithIds.put(R.id.toDetailTextView, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PartialHomeDraftBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree for 22 views (slots 0 to 21) and passes the filled array to the
        // private constructor, which casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PartialHomeDraftBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData slots 0 and 1
        // used by updateLiveDataRegistration; each cast must match the real view at that slot or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.coverImageView.setTag(null);
        this.loadingDraftView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContinueTextVew.setTag(null);
        this.titleContinueTextVew.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass can touch
        // all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x20 lies inside
                // all three masks used in executeBindings (0x2b, 0x29, 0x2a), so every block runs,
                // including the 0x20-only loading background setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 16 and 15 are the only variables this binding accepts; any other id returns false
        // so the caller knows it was not set.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.MainFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MainViewModel) variable);
        }
        else if (15 == variableId) {
            setResource((com.weldelin.dabang.R) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.MainFragment Fragment) {
        // Only stored: no dirty bit is set and executeBindings never reads mFragment, so this call
        // alone changes no view.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside both 0x29 and 0x2a, so a new view model re-reads and re-observes
            // both LiveData values; it does not match the 0x20 block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.weldelin.dabang.R Resource) {
        // Only stored, like the fragment; executeBindings never reads mResource.
        this.mResource = Resource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the loading
        // LiveData, 1 for the response. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShortcutResponseChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.ShortcutDraftBookingResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShortcutResponseChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.ShortcutDraftBookingResponse> object, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShortcutResponseDataRoomDataImageMedium = null;
        int viewModelShortcutResponseDataTotal = 0;
        com.weldelin.dabang.entities.draftBooking.DataRoomDraftEntity viewModelShortcutResponseDataRoom = null;
        com.weldelin.dabang.network.responses.ShortcutDraftBookingResponse viewModelShortcutResponseValue = null;
        java.lang.Boolean viewModelIsLoadingShortcutBookingValue = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.ShortcutDraftBookingResponse> viewModelShortcutResponse = null;
        com.weldelin.dabang.viewModels.MainViewModel viewModel = mViewModel;
        boolean viewModelShortcutResponseDataTotalJavaLang23Integer1 = false;
        com.weldelin.dabang.entities.draftBooking.RoomDraftEntity viewModelShortcutResponseDataRoomData = null;
        com.weldelin.dabang.entities.draftBooking.ShortcutDraftBookingEntity viewModelShortcutResponseData = null;
        boolean viewModelIsLoadingShortcutBookingValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingShortcutBooking = null;
        com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity viewModelShortcutResponseDataRoomDataImage = null;

        // 0x2b is the union of bits 0x1, 0x2, 0x8 and 0x20, so this block reads the view model
        // whenever any of its inputs changed.
        if ((dirtyFlags & 0x2bL) != 0) {


            // With a null view model or a null LiveData value the Boolean stays null, and
            // safeUnbox turns that into false, which hides the loading view.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingShortcutBooking
                        viewModelIsLoadingShortcutBooking = viewModel.isLoadingShortcutBooking();
                    }
                    // Re-registers slot 0 on each pass through this branch, so a view model that
                    // returns a different LiveData instance is observed in place of the old one.
                    updateLiveDataRegistration(0, viewModelIsLoadingShortcutBooking);


                    if (viewModelIsLoadingShortcutBooking != null) {
                        // read viewModel.isLoadingShortcutBooking.getValue()
                        viewModelIsLoadingShortcutBookingValue = viewModelIsLoadingShortcutBooking.getValue();
                    }


                    // read safeUnbox(viewModel.isLoadingShortcutBooking.getValue())
                    viewModelIsLoadingShortcutBookingValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingShortcutBookingValue);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shortcutDraftBookingResponse
                        viewModelShortcutResponse = viewModel.getShortcutDraftBookingResponse();
                    }
                    updateLiveDataRegistration(1, viewModelShortcutResponse);


                    if (viewModelShortcutResponse != null) {
                        // read viewModel.shortcutDraftBookingResponse.getValue()
                        viewModelShortcutResponseValue = viewModelShortcutResponse.getValue();
                    }


                    // Each getter is guarded, so a missing response, data, room or image leaves
                    // later locals at their defaults: a null image URL and a total of 0.
                    if (viewModelShortcutResponseValue != null) {
                        // read viewModel.shortcutDraftBookingResponse.getValue().getData()
                        viewModelShortcutResponseData = viewModelShortcutResponseValue.getData();
                    }
                    if (viewModelShortcutResponseData != null) {
                        // read viewModel.shortcutDraftBookingResponse.getValue().getData().getRoom()
                        viewModelShortcutResponseDataRoom = viewModelShortcutResponseData.getRoom();
                        // read viewModel.shortcutDraftBookingResponse.getValue().getData().getTotal()
                        viewModelShortcutResponseDataTotal = viewModelShortcutResponseData.getTotal();
                    }
                    if (viewModelShortcutResponseDataRoom != null) {
                        // read viewModel.shortcutDraftBookingResponse.getValue().getData().getRoom().getData()
                        viewModelShortcutResponseDataRoomData = viewModelShortcutResponseDataRoom.getData();
                    }


                    // Example: a total of 2 gives true; a total of 1 or 0, or a broken chain that
                    // leaves it at 0, gives false and hides both continue texts.
                    viewModelShortcutResponseDataTotalJavaLang23Integer1 = viewModelShortcutResponseDataTotal>1;

                    if (viewModelShortcutResponseDataRoomData != null) {
                        // read viewModel.shortcutDraftBookingResponse.getValue().getData().getRoom().getData().getImage()
                        viewModelShortcutResponseDataRoomDataImage = viewModelShortcutResponseDataRoomData.getImage();
                    }
                    if (viewModelShortcutResponseDataRoomDataImage != null) {
                        // read viewModel.shortcutDraftBookingResponse.getValue().getData().getRoom().getData().getImage().getMedium()
                        viewModelShortcutResponseDataRoomDataImageMedium = viewModelShortcutResponseDataRoomDataImage.getMedium();
                    }
            }
        }
        // Runs on bit 0x2, 0x8 or 0x20; loadUrl is called even when the URL is null because the
        // chain broke.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.loadUrl(this.coverImageView, viewModelShortcutResponseDataRoomDataImageMedium);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.messageContinueTextVew, viewModelShortcutResponseDataTotalJavaLang23Integer1);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.titleContinueTextVew, viewModelShortcutResponseDataTotalJavaLang23Integer1);
        }
        // Runs only on full invalidation, either from the constructor's invalidateAll or a later
        // explicit call. A setViewModel alone sets 0x8 and skips this block.
        if ((dirtyFlags & 0x20L) != 0) {

            com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView.setLoadingBackground(this.loadingDraftView, com.weldelin.dabang.R.color.white);
            com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView.setInvisibleTextView(this.loadingDraftView, false);
        }
        // Bits 0x1, 0x8 or 0x20 refresh the loading view's visibility; a response change alone
        // (0x2) leaves it as it was.
        if ((dirtyFlags & 0x29L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingDraftView, viewModelIsLoadingShortcutBookingValueJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingShortcutBooking
        flag 1 (0x2L): viewModel.shortcutDraftBookingResponse
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
