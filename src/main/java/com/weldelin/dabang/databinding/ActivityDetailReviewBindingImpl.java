package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the detail review layout. The root is a RelativeLayout, and all 36 child views are looked
 * up once at construction.
 */
public class ActivityDetailReviewBindingImpl extends ActivityDetailReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a bindings slot from 1 to 36. Slot 0 is kept for the root, and no two
     * ids may share a slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldelin.dabang.R.id.rl_toolbar_review, 1);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailReviewToolbarView, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.submitReviewButton, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.reviewDetailScrollView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.cleanDetailReviewView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ratingTitleCleanTextView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.cleanRatingBar, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailReviewComfortView, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ratingTitleComfortTextView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.comfortableRatingBar, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailReviewSafetyView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ratingTitleSafetyTextView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.safetyRatingBar, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailReviewPriceView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ratingTitlePriceTextView, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.priceRatingBar, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailReviewRoomFacilityView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ratingTitleRoomFacilityTextView, 18);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.facilityRatingBar, 19);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailReviewPublicFacility, 20);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ratingTitlePublicFacility, 21);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.publicFacilityRatingBar, 22);
        sViewsWithIds.put(com.weldelin.dabang.R.id.messageRatingView, 23);
        sViewsWithIds.put(com.weldelin.dabang.R.id.reviewTitleMessageTextView, 24);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.reviewValueEditText, 25);
        sViewsWithIds.put(com.weldelin.dabang.R.id.photoReviewButton, 26);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.expandPhotoView, 27);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.expandablePhotoGridView, 28);
        sViewsWithIds.put(com.weldelin.dabang.R.id.inputAsTitleTextView, 29);
        sViewsWithIds.put(com.weldelin.dabang.R.id.reviewStateRadioGroup, 30);
        sViewsWithIds.put(com.weldelin.dabang.R.id.inputAsSocialRadioButton, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.inputAsAnonimRadioButton, 32);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.senderCheckBox, 33);
        sViewsWithIds.put(com.weldelin.dabang.R.id.showAsAnonimTextView, 34);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.touchInterceptorFrameLayout, 35);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 36);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDetailReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: 36 mapped ids plus the root in slot 0. It must stay one above the
        // highest slot used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityDetailReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters. Slots 1 to 36 appear out
        // of numeric order here, so check each index against its declared type when adding or
        // moving a view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.RatingBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RatingBar) bindings[19]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (com.weldelin.dabang.helper.LoadingView) bindings[36]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.Button) bindings[26]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RatingBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[35]
            );
        // The layout's root must be a RelativeLayout, or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings read to locate this layout's root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind on that view returns this same instance.
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders flag writes from any thread against executeBindings on the UI thread.
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x4L;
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
        // An id that is not listed returns false. A value of the wrong class throws
        // ClassCastException, while null is accepted and stored.
        boolean variableSet = true;
        // variable ids: 1 is activity, 16 is viewModel
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.DetailReviewActivityV2) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.DetailReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty flag is set and no rebind is requested, so views do not
     * react to a new activity.
     */
    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailReviewActivityV2 Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.DetailReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Writes nothing to views; running only clears the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No fields are observed, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
