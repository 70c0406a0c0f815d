package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the kos filter screen: it has no layout variables and no observed fields, so it only
 * maps views by id and keeps the dirty-flag bookkeeping.
 */
public class ActivityFilterKosBindingImpl extends ActivityFilterKosBinding  {

    /**
     * Maps each view id in the layout to its slot in the bindings array that mapBindings fills.
     * Slot 0 is left for the root ConstraintLayout, so the ids run from 1 to 60.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must stay in step with the casts in the private constructor; a slot
        // that is renumbered here but not there hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.filterTextView, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.closeImageView, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.filterBarrier, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineNavbarView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.genderTextView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.genderView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.maleGenderView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.maleGenderBasicIcon, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.femaleGenderView, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.femaleGenderBasicIcon, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mixGenderView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mixGenderBasicIcon, 12);
        sViewsWithIds.put(com.weldelin.dabang.R.id.genderDividerCV, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.specialTextView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.specialNewTextView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.manageByDormelorCheckBox, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.manageByDormelorImageView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.manageByDormelorTitle, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.manageByDormelorTextView, 19);
        sViewsWithIds.put(com.weldelin.dabang.R.id.eliteGroup, 20);
        sViewsWithIds.put(com.weldelin.dabang.R.id.eliteCheckBox, 21);
        sViewsWithIds.put(com.weldelin.dabang.R.id.eliteImageView, 22);
        sViewsWithIds.put(com.weldelin.dabang.R.id.eliteTextView, 23);
        sViewsWithIds.put(com.weldelin.dabang.R.id.specialDividerCV, 24);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rentTypeTextView, 25);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rentTypeRadioGroup, 26);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rentTypeRecyclerView, 27);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rentTypeGroup, 28);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rentTypeDividerCV, 29);
        sViewsWithIds.put(com.weldelin.dabang.R.id.accordingNeedTextView, 30);
        sViewsWithIds.put(com.weldelin.dabang.R.id.accordingNeedRecyclerView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.accordingNeedDividerCV, 32);
        sViewsWithIds.put(com.weldelin.dabang.R.id.priceTextView, 33);
        sViewsWithIds.put(com.weldelin.dabang.R.id.halfGuideline, 34);
        sViewsWithIds.put(com.weldelin.dabang.R.id.minPriceTextView, 35);
        sViewsWithIds.put(com.weldelin.dabang.R.id.minPriceEditText, 36);
        sViewsWithIds.put(com.weldelin.dabang.R.id.currencyMinPrice, 37);
        sViewsWithIds.put(com.weldelin.dabang.R.id.maxPriceTextView, 38);
        sViewsWithIds.put(com.weldelin.dabang.R.id.maxPriceEditText, 39);
        sViewsWithIds.put(com.weldelin.dabang.R.id.currencyMaxPrice, 40);
        sViewsWithIds.put(com.weldelin.dabang.R.id.priceDividerCV, 41);
        sViewsWithIds.put(com.weldelin.dabang.R.id.sortingTextView, 42);
        sViewsWithIds.put(com.weldelin.dabang.R.id.sortingRadioGroupCV, 43);
        sViewsWithIds.put(com.weldelin.dabang.R.id.sortingDividerCV, 44);
        sViewsWithIds.put(com.weldelin.dabang.R.id.kosRuleTextView, 45);
        sViewsWithIds.put(com.weldelin.dabang.R.id.kosRuleRecyclerView, 46);
        sViewsWithIds.put(com.weldelin.dabang.R.id.kosRuleGroup, 47);
        sViewsWithIds.put(com.weldelin.dabang.R.id.kosRuleDividerCV, 48);
        sViewsWithIds.put(com.weldelin.dabang.R.id.roomFacilityTextView, 49);
        sViewsWithIds.put(com.weldelin.dabang.R.id.roomFacilityRecyclerView, 50);
        sViewsWithIds.put(com.weldelin.dabang.R.id.roomFacilityGroup, 51);
        sViewsWithIds.put(com.weldelin.dabang.R.id.roomFacilityDividerCV, 52);
        sViewsWithIds.put(com.weldelin.dabang.R.id.sharedFacilityTextView, 53);
        sViewsWithIds.put(com.weldelin.dabang.R.id.sharedFacilityRecyclerView, 54);
        sViewsWithIds.put(com.weldelin.dabang.R.id.sharedFacilityGroup, 55);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineActionView, 56);
        sViewsWithIds.put(com.weldelin.dabang.R.id.actionView, 57);
        sViewsWithIds.put(com.weldelin.dabang.R.id.deleteButtonCV, 58);
        sViewsWithIds.put(com.weldelin.dabang.R.id.displayKosButtonCV, 59);
        sViewsWithIds.put(com.weldelin.dabang.R.id.loadingView, 60);
    }
    // Bit mask of bindings waiting for a rebind
    public long mDirtyFlags = -1L;

    public ActivityFilterKosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the array size: the root in slot 0 plus the 60 id-mapped slots, so it must equal
        // the highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, null, sViewsWithIds));
    }
    private ActivityFilterKosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Each argument is cast from a fixed slot, so the order here must match
        // the superclass constructor's parameters, not the slot order.
        super(bindingComponent, root, 0
            , (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[58]
            , (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[59]
            , (com.dormelor.pay.ui.views.MamiCheckBox) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[4]
            , (com.weldelin.dabang.core.ui.LoadingView) bindings[60]
            , (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dormelor.pay.ui.views.MamiCheckBox) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (com.dormelor.pay.ui.views.RadioGroupView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[44]
            , (com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found again from the view; invalidateAll comes after
        // it so the first rebind runs on a fully wired binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; executeBindings runs later and just clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts at
            // -1 and invalidateAll sets a non-zero mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet any id is reported as accepted, so calling code cannot
        // learn from the result that nothing was stored.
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
            // Nothing is bound to views, so running the bindings only clears the pending mask; the
            // lock keeps this from racing invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
