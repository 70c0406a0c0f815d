/*
 * Connects the transaction history filter screen's views to its activity. The constructor takes
 * twenty-one views from the inflated root, casts them into fields and builds three click listeners
 * numbered 1 to 3. invalidateAll sets a single dirty bit, and the next executeBindings consumes it
 * to attach those listeners to the start date view, the end date view and the filter button. A
 * click comes back through _internalCallbackOnClick, which sends each source number to a different
 * activity method and does nothing while no activity is set.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so the three listener objects built in the constructor
 * can route every click back to _internalCallbackOnClick here, tagged with the number each was
 * built with.
 */
public class ActivityTransactionHistoryFilterBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    /**
     * Each public view field is assigned once in the constructor from the bindings array slot that
     * mapBindings filled for that view, and is not reassigned afterwards.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView contentView;
    @NonNull
    public final android.widget.CheckBox dailyCheckBox;
    @NonNull
    public final android.widget.TextView endDateTextView;
    @NonNull
    public final android.widget.LinearLayout endDateView;
    @NonNull
    public final com.weldelin.dabang.views.ChipView femaleView;
    @NonNull
    public final android.widget.Button filterButton;
    @NonNull
    public final android.widget.RadioGroup genderRadioGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout historyContainerView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView historyToolbarView;
    @NonNull
    public final android.widget.LinearLayout kostTypeView;
    @NonNull
    public final com.weldelin.dabang.views.ChipView maleView;
    @NonNull
    public final com.weldelin.dabang.views.ChipView mixedView;
    @NonNull
    public final android.widget.CheckBox monthlyCheckBox;
    @NonNull
    public final android.widget.CheckBox quarterAnnuallyCheckBox;
    @NonNull
    public final android.widget.LinearLayout rangeTimeView;
    @NonNull
    public final android.widget.LinearLayout rentTypeView;
    @NonNull
    public final android.widget.CheckBox semiAnnuallyCheckBox;
    @NonNull
    public final android.widget.TextView startDateTextView;
    @NonNull
    public final android.widget.LinearLayout startDateView;
    @NonNull
    public final android.widget.CheckBox weeklyCheckBox;
    @NonNull
    public final android.widget.CheckBox yearlyCheckBox;
    /**
     * Read when a click happens rather than captured by the listeners, so a later setActivity
     * takes effect on the next click without reattaching anything.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.FilterTransactionHistoryActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.transaction.FilterTransactionHistoryViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for example the toolbar id to slot 4;
     * slots 0 to 3 are absent because those views are found through their layout tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.historyToolbarView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.contentView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rangeTimeView, 6);
        sViewsWithIds.put(com.dormelor.pay.R.id.startDateTextView, 7);
        sViewsWithIds.put(com.dormelor.pay.R.id.endDateTextView, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.kostTypeView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.genderRadioGroup, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.maleView, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.femaleView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.mixedView, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rentTypeView, 14);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.dailyCheckBox, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.weeklyCheckBox, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.monthlyCheckBox, 17);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.quarterAnnuallyCheckBox, 18);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.semiAnnuallyCheckBox, 19);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.yearlyCheckBox, 20);
    }
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 0x4; bit 0x1 marks a new activity and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public ActivityTransactionHistoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 21-slot array, indexes 0 to 20, which has to reach the highest slot
        // used, 20 for the yearly check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionHistoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding watches no observable fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.contentView = (androidx.core.widget.NestedScrollView) bindings[5];
        this.dailyCheckBox = (android.widget.CheckBox) bindings[15];
        this.endDateTextView = (android.widget.TextView) bindings[8];
        this.endDateView = (android.widget.LinearLayout) bindings[2];
        this.femaleView = (com.weldelin.dabang.views.ChipView) bindings[12];
        this.filterButton = (android.widget.Button) bindings[3];
        this.genderRadioGroup = (android.widget.RadioGroup) bindings[10];
        this.historyContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.historyToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[4];
        this.kostTypeView = (android.widget.LinearLayout) bindings[9];
        this.maleView = (com.weldelin.dabang.views.ChipView) bindings[11];
        this.mixedView = (com.weldelin.dabang.views.ChipView) bindings[13];
        this.monthlyCheckBox = (android.widget.CheckBox) bindings[17];
        this.quarterAnnuallyCheckBox = (android.widget.CheckBox) bindings[18];
        this.rangeTimeView = (android.widget.LinearLayout) bindings[6];
        this.rentTypeView = (android.widget.LinearLayout) bindings[14];
        this.semiAnnuallyCheckBox = (android.widget.CheckBox) bindings[19];
        this.startDateTextView = (android.widget.TextView) bindings[7];
        this.startDateView = (android.widget.LinearLayout) bindings[1];
        this.weeklyCheckBox = (android.widget.CheckBox) bindings[16];
        this.yearlyCheckBox = (android.widget.CheckBox) bindings[20];
        // Clears the layout tags that mapBindings used to locate these four views in slots 0 to 3.
        this.endDateView.setTag(null);
        this.filterButton.setTag(null);
        this.historyContainerView.setTag(null);
        this.startDateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and listener exists, so the first executeBindings has all
        // three listeners ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the initial -1, are replaced
                // by the single full-rebind bit.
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
        boolean variableSet = true;
        // Variable id 1 selects the activity and 16 the view model; any other id returns false so
        // the caller learns this layout has no such variable, and an object of the wrong type
        // throws ClassCastException from the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.FilterTransactionHistoryActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.transaction.FilterTransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.FilterTransactionHistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind attaches nothing new;
            // clicks already read mActivity when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.transaction.FilterTransactionHistoryViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit, sends no notification and schedules no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter running during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.weldelin.dabang.ui.activities.FilterTransactionHistoryActivity activity = mActivity;

        // Listeners are attached on each full rebind, bit 0x4, so the invalidateAll in the
        // constructor makes the first pass attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.endDateView.setOnClickListener(mCallback2);
            this.filterButton.setOnClickListener(mCallback3);
            this.startDateView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.weldelin.dabang.ui.activities.FilterTransactionHistoryActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is copied to a local once per click; with none set, each case skips its
        // call and the click does nothing. Source 1 calls onChangeStartDate, 2 onChangeEndDate and
        // 3 onFilter.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onChangeStartDate();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onChangeEndDate();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onFilter();
                }
                break;
            }
        }
    }
}
