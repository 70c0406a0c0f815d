/*
 * Maps the owner profile screen, with its profile header, payment and upgrade rows, account, help
 * and guide sections, and logout and loading views, into public fields using the androidx data
 * binding library. No variables or observed fields exist, so nothing flows from data to views
 * here. After construction, callers read and fill the views directly. mDirtyFlags goes from set,
 * by invalidateAll, to cleared, by executeBindings.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class FragmentOwnerProfileBindingImpl extends androidx.databinding.ViewDataBinding  {
    /**
     * Divider views and guidelines are exposed like any other view, so their visibility or
     * position can be changed from screen code.
     */
    @NonNull
    public final android.view.View accountLineView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.LinearLayout entryPointSinggahSiniView;
    @NonNull
    public final android.view.View helpCenterLineView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.view.View logoutLineView;
    @NonNull
    public final android.widget.TextView logoutTextView;
    @NonNull
    public final android.widget.TextView mamiHelpTextView;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView payOnTheSpotArrowImageView;
    @NonNull
    public final android.widget.RelativeLayout payOnTheSpotView;
    @NonNull
    public final android.widget.TextView paymentBadgeCounterTextView;
    @NonNull
    public final android.widget.TextView paymentOnTheSpotStatusTextView;
    @NonNull
    public final android.widget.LinearLayout paymentView;
    @NonNull
    public final android.widget.LinearLayout personalInformationView;
    @NonNull
    public final android.widget.TextView phoneNumberTextView;
    @NonNull
    public final android.widget.TextView privacyPolicyTextView;
    @NonNull
    public final android.widget.TextView settingTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView termsAndConditionsTextView;
    /**
     * Typed as the external RoundedImageView, so the layout must declare that exact class at slot
     * 3 or the cast in the constructor fails.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView thumbnailProfileImageView;
    @NonNull
    public final android.widget.TextView titleAccountTextView;
    @NonNull
    public final android.widget.TextView titleHelpCenterTextView;
    @NonNull
    public final android.widget.TextView titleServiceGuideTextView;
    @NonNull
    public final android.view.View topLineView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView upgradeKosLevelArrowImageView;
    @NonNull
    public final android.widget.RelativeLayout upgradeKosLevelView;
    @NonNull
    public final android.widget.TextView userBadgeCounterTextView;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each of the 28 child views gets its own slot, from 1 to 28, by its id. The root takes
        // slot 0 and is matched by its layout tag rather than an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.thumbnailProfileImageView, 3);
        sViewsWithIds.put(R.id.nameTextView, 4);
        sViewsWithIds.put(R.id.phoneNumberTextView, 5);
        sViewsWithIds.put(R.id.payOnTheSpotView, 6);
        sViewsWithIds.put(R.id.paymentOnTheSpotStatusTextView, 7);
        sViewsWithIds.put(R.id.payOnTheSpotArrowImageView, 8);
        sViewsWithIds.put(R.id.upgradeKosLevelView, 9);
        sViewsWithIds.put(R.id.upgradeKosLevelArrowImageView, 10);
        sViewsWithIds.put(R.id.topLineView, 11);
        sViewsWithIds.put(R.id.titleAccountTextView, 12);
        sViewsWithIds.put(R.id.personalInformationView, 13);
        sViewsWithIds.put(R.id.userBadgeCounterTextView, 14);
        sViewsWithIds.put(R.id.paymentView, 15);
        sViewsWithIds.put(R.id.paymentBadgeCounterTextView, 16);
        sViewsWithIds.put(R.id.settingTextView, 17);
        sViewsWithIds.put(R.id.entryPointSinggahSiniView, 18);
        sViewsWithIds.put(R.id.accountLineView, 19);
        sViewsWithIds.put(R.id.titleHelpCenterTextView, 20);
        sViewsWithIds.put(R.id.mamiHelpTextView, 21);
        sViewsWithIds.put(R.id.helpCenterLineView, 22);
        sViewsWithIds.put(R.id.titleServiceGuideTextView, 23);
        sViewsWithIds.put(R.id.termsAndConditionsTextView, 24);
        sViewsWithIds.put(R.id.privacyPolicyTextView, 25);
        sViewsWithIds.put(R.id.logoutLineView, 26);
        sViewsWithIds.put(R.id.logoutTextView, 27);
        sViewsWithIds.put(R.id.loadingView, 28);
    }

    public FragmentOwnerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one past the highest slot, 28 for the loading view. It must grow if a view with an
        // id is added to the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentOwnerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: no LiveData is ever registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Fields are assigned in alphabetical order, while the slot numbers follow the order of
        // sViewsWithIds. Each cast must agree with the view class at that slot in the layout.
        this.accountLineView = (android.view.View) bindings[19];
        this.endGuideline = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.entryPointSinggahSiniView = (android.widget.LinearLayout) bindings[18];
        this.helpCenterLineView = (android.view.View) bindings[22];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[28];
        this.logoutLineView = (android.view.View) bindings[26];
        this.logoutTextView = (android.widget.TextView) bindings[27];
        this.mamiHelpTextView = (android.widget.TextView) bindings[21];
        this.nameTextView = (android.widget.TextView) bindings[4];
        this.payOnTheSpotArrowImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.payOnTheSpotView = (android.widget.RelativeLayout) bindings[6];
        this.paymentBadgeCounterTextView = (android.widget.TextView) bindings[16];
        this.paymentOnTheSpotStatusTextView = (android.widget.TextView) bindings[7];
        this.paymentView = (android.widget.LinearLayout) bindings[15];
        this.personalInformationView = (android.widget.LinearLayout) bindings[13];
        this.phoneNumberTextView = (android.widget.TextView) bindings[5];
        this.privacyPolicyTextView = (android.widget.TextView) bindings[25];
        this.settingTextView = (android.widget.TextView) bindings[17];
        this.startGuideline = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.termsAndConditionsTextView = (android.widget.TextView) bindings[24];
        this.thumbnailProfileImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.titleAccountTextView = (android.widget.TextView) bindings[12];
        this.titleHelpCenterTextView = (android.widget.TextView) bindings[20];
        this.titleServiceGuideTextView = (android.widget.TextView) bindings[23];
        this.topLineView = (android.view.View) bindings[11];
        this.upgradeKosLevelArrowImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.upgradeKosLevelView = (android.widget.RelativeLayout) bindings[9];
        this.userBadgeCounterTextView = (android.widget.TextView) bindings[14];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so that it can be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-refresh bit. Because no view is bound, its only effect is
                // that hasPendingBindings returns true until the pass runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass binds nothing and only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
