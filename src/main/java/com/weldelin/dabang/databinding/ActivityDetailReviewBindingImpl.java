/*
 * Binds the review-detail layout to its views without an abstract parent binding. The class
 * declares one final field per view id, fills those fields from the slot array that mapBindings
 * produces, and holds nullable references to the review activity and its view model. invalidateAll
 * sets a dirty bit and requests a pass, executeBindings only clears that bit, and setVariable
 * routes ids 1 and 16 to the two setters. Nothing here writes data into the rating bars, the edit
 * text or the buttons. Callers work with the public view fields directly.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDetailReviewBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cleanDetailReviewView;
    @NonNull
    public final android.widget.RatingBar cleanRatingBar;
    @NonNull
    public final android.widget.RatingBar comfortableRatingBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailReviewComfortView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailReviewPriceView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailReviewPublicFacility;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailReviewRoomFacilityView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailReviewSafetyView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView detailReviewToolbarView;
    @NonNull
    public final android.widget.RelativeLayout expandPhotoView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView expandablePhotoGridView;
    @NonNull
    public final android.widget.RatingBar facilityRatingBar;
    @NonNull
    public final android.widget.RadioButton inputAsAnonimRadioButton;
    @NonNull
    public final android.widget.RadioButton inputAsSocialRadioButton;
    @NonNull
    public final android.widget.TextView inputAsTitleTextView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.widget.RelativeLayout messageRatingView;
    @NonNull
    public final android.widget.Button photoReviewButton;
    @NonNull
    public final android.widget.RatingBar priceRatingBar;
    @NonNull
    public final android.widget.RatingBar publicFacilityRatingBar;
    @NonNull
    public final android.widget.TextView ratingTitleCleanTextView;
    @NonNull
    public final android.widget.TextView ratingTitleComfortTextView;
    @NonNull
    public final android.widget.TextView ratingTitlePriceTextView;
    @NonNull
    public final android.widget.TextView ratingTitlePublicFacility;
    @NonNull
    public final android.widget.TextView ratingTitleRoomFacilityTextView;
    @NonNull
    public final android.widget.TextView ratingTitleSafetyTextView;
    @NonNull
    public final android.widget.ScrollView reviewDetailScrollView;
    @NonNull
    public final android.widget.RadioGroup reviewStateRadioGroup;
    @NonNull
    public final android.widget.TextView reviewTitleMessageTextView;
    @NonNull
    public final android.widget.EditText reviewValueEditText;
    @NonNull
    public final android.widget.RelativeLayout rlToolbarReview;
    @NonNull
    public final android.widget.RatingBar safetyRatingBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox senderCheckBox;
    @NonNull
    public final android.widget.TextView showAsAnonimTextView;
    @NonNull
    public final android.widget.Button submitReviewButton;
    @NonNull
    public final android.widget.FrameLayout touchInterceptorFrameLayout;
    /**
     * Set through setActivity or through setVariable with id 1. Nothing in this class reads it.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.DetailReviewActivityV2 mActivity;
    /**
     * Set through setViewModel or through setVariable with id 16. It is never read here, so
     * replacing it triggers no rebind.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.DetailReviewViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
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
    /**
     * The root RelativeLayout from slot 0. It stays private and, unlike the other views, is not
     * exposed as a field.
     */
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDetailReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots means the root plus 36 ids. Adding an entry to sViewsWithIds requires raising
        // this count to stay above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityDetailReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Each index must match sViewsWithIds. Here slot 5 is the one registered for the
        // cleanDetailReviewView id. A wrong index puts the wrong view in the field, or throws
        // ClassCastException if the type differs.
        this.cleanDetailReviewView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.cleanRatingBar = (android.widget.RatingBar) bindings[7];
        this.comfortableRatingBar = (android.widget.RatingBar) bindings[10];
        this.detailReviewComfortView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.detailReviewPriceView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.detailReviewPublicFacility = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.detailReviewRoomFacilityView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.detailReviewSafetyView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.detailReviewToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[2];
        this.expandPhotoView = (android.widget.RelativeLayout) bindings[27];
        this.expandablePhotoGridView = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.facilityRatingBar = (android.widget.RatingBar) bindings[19];
        this.inputAsAnonimRadioButton = (android.widget.RadioButton) bindings[32];
        this.inputAsSocialRadioButton = (android.widget.RadioButton) bindings[31];
        this.inputAsTitleTextView = (android.widget.TextView) bindings[29];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[36];
        this.messageRatingView = (android.widget.RelativeLayout) bindings[23];
        this.photoReviewButton = (android.widget.Button) bindings[26];
        this.priceRatingBar = (android.widget.RatingBar) bindings[16];
        this.publicFacilityRatingBar = (android.widget.RatingBar) bindings[22];
        this.ratingTitleCleanTextView = (android.widget.TextView) bindings[6];
        this.ratingTitleComfortTextView = (android.widget.TextView) bindings[9];
        this.ratingTitlePriceTextView = (android.widget.TextView) bindings[15];
        this.ratingTitlePublicFacility = (android.widget.TextView) bindings[21];
        this.ratingTitleRoomFacilityTextView = (android.widget.TextView) bindings[18];
        this.ratingTitleSafetyTextView = (android.widget.TextView) bindings[12];
        this.reviewDetailScrollView = (android.widget.ScrollView) bindings[4];
        this.reviewStateRadioGroup = (android.widget.RadioGroup) bindings[30];
        this.reviewTitleMessageTextView = (android.widget.TextView) bindings[24];
        this.reviewValueEditText = (android.widget.EditText) bindings[25];
        this.rlToolbarReview = (android.widget.RelativeLayout) bindings[1];
        this.safetyRatingBar = (android.widget.RatingBar) bindings[13];
        // The sender checkbox is cast to AppCompatCheckBox, so the layout must supply that class
        // or a subclass under this id.
        this.senderCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[33];
        this.showAsAnonimTextView = (android.widget.TextView) bindings[34];
        this.submitReviewButton = (android.widget.Button) bindings[3];
        this.touchInterceptorFrameLayout = (android.widget.FrameLayout) bindings[35];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after all child fields are taken; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with a single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty, because neither setter sets a bit of its
                // own.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings through the base class. hasPendingBindings stays true until
        // that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The flags are read under the same lock that
            // executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for ids 1 and 16. A value of the wrong type throws ClassCastException
        // at the cast, while null is accepted for either id.
        boolean variableSet = true;
        // variable ids: 1 is activity, 16 is viewModel
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.DetailReviewActivityV2) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.DetailReviewViewModel) variable);
        }
        else {
            // Any other id leaves mActivity and mViewModel untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, because ViewDataBinding declares no setActivity. It is reachable only on
     * this concrete type or through setVariable.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailReviewActivityV2 Activity) {
        // Stores the reference only. No dirty bit or rebind follows.
        this.mActivity = Activity;
    }
    /**
     * Like setActivity, this is not an override and only stores the reference, without scheduling
     * a rebind.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.DetailReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all this pass does. No view receives data.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
