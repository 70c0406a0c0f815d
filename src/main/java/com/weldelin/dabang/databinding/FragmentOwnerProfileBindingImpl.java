package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Binding for the owner profile screen. It exposes 28 views and binds no data into them.
 */
public class FragmentOwnerProfileBindingImpl extends FragmentOwnerProfileBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        // 29 slots. Slots 1 to 28 come from the id table; slot 0 is the root layout, found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentOwnerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order. For example, slot 19
        // comes first and slot 1 comes nineteenth. Each cast index must stay paired with its field
        // when the layout changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[22]
            , (com.weldelin.dabang.core.ui.LoadingView) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above without keeping slot 0 as a field. Only then
        // is the root tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 has no expression behind it. It only marks the binding as pending until
                // executeBindings clears it.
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
        synchronized(this) {
            // Nothing to evaluate. Clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
