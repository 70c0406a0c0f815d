/*
 * Holds direct references to the 60 identified views of one layout plus its root, found in a
 * single walk of the inflated view tree. The static sViewsWithIds table maps each view id to a
 * slot in a 61-entry array. The public constructor has mapBindings fill that array, and the
 * private constructor casts each slot into a final field. There are no observed fields and
 * setVariable stores nothing, so the rebind cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a dirty flag and never writes to a view.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Each public view field is final and set once in the private constructor, so callers read views
 * straight from the binding instead of searching the tree by id.
 */
public class ActivityFilterKosBindingImpl extends androidx.databinding.ViewDataBinding  {
    /**
     * Filled from slot 32 of the bindings array. Like every view field here, its declared type
     * must match the view the layout gives this id, or the cast in the constructor throws
     * ClassCastException.
     */
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV accordingNeedDividerCV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accordingNeedRecyclerView;
    @NonNull
    public final android.widget.TextView accordingNeedTextView;
    /**
     * This ConstraintLayout at slot 57 is a separate view from the root ConstraintLayout in slot
     * 0. The root gets no field of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionView;
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    public final android.widget.TextView currencyMaxPrice;
    @NonNull
    public final android.widget.TextView currencyMinPrice;
    /**
     * deleteButtonCV and displayKosButtonCV come from slots 58 and 59, the last two button slots
     * before loadingView.
     */
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV deleteButtonCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV displayKosButtonCV;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiCheckBox eliteCheckBox;
    /**
     * A constraint Group is a helper tied to the views it references, but it has its own id and so
     * takes its own slot (20) like any other view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group eliteGroup;
    @NonNull
    public final android.widget.ImageView eliteImageView;
    @NonNull
    public final android.widget.TextView eliteTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV femaleGenderBasicIcon;
    @NonNull
    public final android.widget.LinearLayout femaleGenderView;
    /**
     * Barrier and Guideline only shape constraints, yet they are views with ids, so mapBindings
     * captures them into slots 3 and 34 like the rest.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier filterBarrier;
    @NonNull
    public final android.widget.TextView filterTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV genderDividerCV;
    @NonNull
    public final android.widget.TextView genderTextView;
    @NonNull
    public final android.widget.LinearLayout genderView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline halfGuideline;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV kosRuleDividerCV;
    @NonNull
    public final androidx.constraintlayout.widget.Group kosRuleGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView kosRuleRecyclerView;
    @NonNull
    public final android.widget.TextView kosRuleTextView;
    /**
     * A plain View at slot 56; it is cast only to View, so any view class the layout uses under
     * this id is accepted.
     */
    @NonNull
    public final android.view.View lineActionView;
    @NonNull
    public final android.view.View lineNavbarView;
    /**
     * Slot 60 is the highest slot in sViewsWithIds, which is why the array passed through
     * mapBindings has 61 entries.
     */
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV maleGenderBasicIcon;
    @NonNull
    public final android.widget.LinearLayout maleGenderView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiCheckBox manageByDormelorCheckBox;
    @NonNull
    public final android.widget.ImageView manageByDormelorImageView;
    @NonNull
    public final android.widget.TextView manageByDormelorTextView;
    @NonNull
    public final android.widget.TextView manageByDormelorTitle;
    @NonNull
    public final android.widget.EditText maxPriceEditText;
    @NonNull
    public final android.widget.TextView maxPriceTextView;
    @NonNull
    public final android.widget.EditText minPriceEditText;
    @NonNull
    public final android.widget.TextView minPriceTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV mixGenderBasicIcon;
    @NonNull
    public final android.widget.LinearLayout mixGenderView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV priceDividerCV;
    @NonNull
    public final android.widget.TextView priceTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV rentTypeDividerCV;
    @NonNull
    public final androidx.constraintlayout.widget.Group rentTypeGroup;
    @NonNull
    public final com.dormelor.pay.ui.views.RadioGroupView rentTypeRadioGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rentTypeRecyclerView;
    @NonNull
    public final android.widget.TextView rentTypeTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV roomFacilityDividerCV;
    @NonNull
    public final androidx.constraintlayout.widget.Group roomFacilityGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView roomFacilityRecyclerView;
    @NonNull
    public final android.widget.TextView roomFacilityTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Group sharedFacilityGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sharedFacilityRecyclerView;
    @NonNull
    public final android.widget.TextView sharedFacilityTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV sortingDividerCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV sortingRadioGroupCV;
    @NonNull
    public final android.widget.TextView sortingTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV specialDividerCV;
    @NonNull
    public final android.widget.TextView specialNewTextView;
    @NonNull
    public final android.widget.TextView specialTextView;

    /**
     * Maps each view id to the array slot mapBindings stores that view in. Slots 1 to 60 each
     * appear once, and slot 0 is left for the root. The table and the size 61 in the public
     * constructor must change together when a view is added. The table is static, so every
     * instance shares it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in the static initializer, before any instance exists, so the constructor can
        // always rely on a filled table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots ascend from 1 in this block. Giving two ids the same slot would let the later view
        // overwrite the earlier one in the array, leaving a field pointing at the wrong view.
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
        // Slot 60 is the last valid index. An id mapped to slot 61 or higher would fall outside
        // the array sized in the public constructor.
        sViewsWithIds.put(com.weldelin.dabang.R.id.loadingView, 60);
    }
    // Bit mask of bindings waiting for a rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns an Object[61]. The root is at slot 0, and each view
     * whose id is in sViewsWithIds is at its mapped slot. The null argument means no included
     * layouts are tracked.
     */
    public ActivityFilterKosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, null, sViewsWithIds));
    }
    /**
     * Private, so the array can only come from mapBindings. The 0 passed to super is the count of
     * observed local fields, which matches onFieldChange never handling one.
     */
    private ActivityFilterKosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast reads a fixed slot taken from sViewsWithIds. For example,
        // accordingNeedDividerCV was mapped to 32, so bindings[32] holds it.
        this.accordingNeedDividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[32];
        this.accordingNeedRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[31];
        this.accordingNeedTextView = (android.widget.TextView) bindings[30];
        this.actionView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[57];
        this.closeImageView = (android.widget.ImageView) bindings[2];
        this.currencyMaxPrice = (android.widget.TextView) bindings[40];
        this.currencyMinPrice = (android.widget.TextView) bindings[37];
        this.deleteButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[58];
        this.displayKosButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[59];
        this.eliteCheckBox = (com.dormelor.pay.ui.views.MamiCheckBox) bindings[21];
        this.eliteGroup = (androidx.constraintlayout.widget.Group) bindings[20];
        this.eliteImageView = (android.widget.ImageView) bindings[22];
        this.eliteTextView = (android.widget.TextView) bindings[23];
        this.femaleGenderBasicIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[10];
        this.femaleGenderView = (android.widget.LinearLayout) bindings[9];
        this.filterBarrier = (androidx.constraintlayout.widget.Barrier) bindings[3];
        this.filterTextView = (android.widget.TextView) bindings[1];
        this.genderDividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[13];
        this.genderTextView = (android.widget.TextView) bindings[5];
        this.genderView = (android.widget.LinearLayout) bindings[6];
        this.halfGuideline = (androidx.constraintlayout.widget.Guideline) bindings[34];
        this.kosRuleDividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[48];
        this.kosRuleGroup = (androidx.constraintlayout.widget.Group) bindings[47];
        this.kosRuleRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[46];
        this.kosRuleTextView = (android.widget.TextView) bindings[45];
        this.lineActionView = (android.view.View) bindings[56];
        this.lineNavbarView = (android.view.View) bindings[4];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[60];
        this.maleGenderBasicIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[8];
        this.maleGenderView = (android.widget.LinearLayout) bindings[7];
        this.manageByDormelorCheckBox = (com.dormelor.pay.ui.views.MamiCheckBox) bindings[16];
        this.manageByDormelorImageView = (android.widget.ImageView) bindings[17];
        this.manageByDormelorTextView = (android.widget.TextView) bindings[19];
        this.manageByDormelorTitle = (android.widget.TextView) bindings[18];
        this.maxPriceEditText = (android.widget.EditText) bindings[39];
        this.maxPriceTextView = (android.widget.TextView) bindings[38];
        this.minPriceEditText = (android.widget.EditText) bindings[36];
        this.minPriceTextView = (android.widget.TextView) bindings[35];
        this.mixGenderBasicIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[12];
        this.mixGenderView = (android.widget.LinearLayout) bindings[11];
        this.priceDividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[41];
        this.priceTextView = (android.widget.TextView) bindings[33];
        this.rentTypeDividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[29];
        this.rentTypeGroup = (androidx.constraintlayout.widget.Group) bindings[28];
        this.rentTypeRadioGroup = (com.dormelor.pay.ui.views.RadioGroupView) bindings[26];
        this.rentTypeRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        this.rentTypeTextView = (android.widget.TextView) bindings[25];
        this.roomFacilityDividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[52];
        this.roomFacilityGroup = (androidx.constraintlayout.widget.Group) bindings[51];
        this.roomFacilityRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[50];
        this.roomFacilityTextView = (android.widget.TextView) bindings[49];
        this.sharedFacilityGroup = (androidx.constraintlayout.widget.Group) bindings[55];
        this.sharedFacilityRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[54];
        this.sharedFacilityTextView = (android.widget.TextView) bindings[53];
        this.sortingDividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[44];
        this.sortingRadioGroupCV = (com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV) bindings[43];
        this.sortingTextView = (android.widget.TextView) bindings[42];
        this.specialDividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[24];
        this.specialNewTextView = (android.widget.TextView) bindings[15];
        this.specialTextView = (android.widget.TextView) bindings[14];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just before this line, since only mapBindings needed
        // it. This call then stores the binding on the root so later lookups from that root return
        // this object.
        setRootTag(root);
        // Schedules the first pass. The field initializer set all bits with -1, and invalidateAll
        // narrows that to 0x1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then schedules executeBindings. requestRebind
     * sits outside the block, so the lock is not held while scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock its writers hold, so a bit set on another thread is
     * seen. Any non-zero value counts as pending, including the initial -1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero observed fields given to super, no field change can require a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit and writes nothing to the views. After it runs, hasPendingBindings
     * returns false until invalidateAll is called again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
