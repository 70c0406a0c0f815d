/*
 * Binds a billing-detail screen layout to a GPDetailBillingActivity. The constructor collects 35
 * views from the inflated tree into final fields, and the first binding pass attaches one click
 * listener to a text view that has no id. A long of dirty bits, guarded by synchronizing on the
 * binding, records what changed: setters raise bits and request a rebind, and executeBindings
 * takes and clears them in one step before touching views. Clicks come back through
 * _internalCallbackOnClick, which reads the current activity at click time and calls
 * openTrackingPage on it. So the activity may be set or replaced after the listener is attached.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.generated.callback.OnClickListener;
import com.weldelin.mami.kos.R;

/**
 * Implements the callback Listener so mCallback1 can route clicks back to this binding together
 * with its source id.
 */
public class ActivityGoldPlusBillingDetailBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.LinearLayout contentView;
    @NonNull
    public final android.widget.TextView costInfoTextView;
    @NonNull
    public final android.widget.TextView costNameTextView;
    @NonNull
    public final android.widget.TextView costPriceTextView;
    @NonNull
    public final android.widget.TextView customerNumberTextView;
    @NonNull
    public final android.widget.LinearLayout customerNumberView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV downloadButtonView;
    @NonNull
    public final android.widget.LinearLayout downloadViewLayout;
    @NonNull
    public final android.widget.TextView dueDateLabelTextView;
    @NonNull
    public final android.widget.TextView dueDateTextView;
    @NonNull
    public final android.widget.LinearLayout dueDateView;
    @NonNull
    public final com.dormelor.pay.ui.components.SimpleEmptyStateComponent emptyComponentView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout gpBillingAppBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout gpBillingCollapseToolbar;
    @NonNull
    public final com.weldelin.dabang.views.components.GPDetailBillingLoadingCV gpBillingLoadingCV;
    @NonNull
    public final com.weldelin.dabang.views.DetailToolbarView gpBillingToolbar;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.text.LabelCV gpLabelCV;
    @NonNull
    public final androidx.core.widget.NestedScrollView gpNestedScrollView;
    @NonNull
    public final android.widget.TextView infoTextView;
    @NonNull
    public final android.widget.TextView invoiceNumberTextView;
    @NonNull
    public final android.widget.LinearLayout invoiceView;
    @NonNull
    public final android.widget.ScrollView loadingScrollView;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV paymentButtonView;
    @NonNull
    public final android.widget.LinearLayout paymentViewLayout;
    @NonNull
    public final android.widget.TextView periodTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView photoImageView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV reminderAlertCV;
    @NonNull
    public final android.view.View spaceLayout;
    @NonNull
    public final com.dormelor.pay.ui.components.InvoiceStatusComponent statusComponentView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView titlePageTextView;
    @NonNull
    public final android.widget.TextView totalTextView;
    /**
     * Read at click time by _internalCallbackOnClick; it is null until setActivity is called, and
     * while it stays null clicks are ignored.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity mActivity;
    /**
     * Stored by setVariable and setViewModel; no binding pass or callback in this class reads it.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.goldplus.GPDetailBillingViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills, and these slot
        // numbers must match the casts in the private constructor. Slots 0 and 1 are absent
        // because the root and mboundView1 have no id here and are found through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gpBillingAppBar, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.gpBillingCollapseToolbar, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titlePageTextView, 4);
        sViewsWithIds.put(R.id.gpBillingToolbar, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.gpNestedScrollView, 7);
        sViewsWithIds.put(R.id.contentView, 8);
        sViewsWithIds.put(R.id.reminderAlertCV, 9);
        sViewsWithIds.put(R.id.statusComponentView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.dueDateView, 11);
        sViewsWithIds.put(R.id.dueDateLabelTextView, 12);
        sViewsWithIds.put(R.id.dueDateTextView, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.customerNumberView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.customerNumberTextView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.invoiceView, 16);
        sViewsWithIds.put(R.id.invoiceNumberTextView, 17);
        sViewsWithIds.put(R.id.gpLabelCV, 18);
        sViewsWithIds.put(R.id.nameTextView, 19);
        sViewsWithIds.put(R.id.infoTextView, 20);
        sViewsWithIds.put(R.id.periodTextView, 21);
        sViewsWithIds.put(R.id.photoImageView, 22);
        sViewsWithIds.put(R.id.costNameTextView, 23);
        sViewsWithIds.put(R.id.costInfoTextView, 24);
        sViewsWithIds.put(R.id.costPriceTextView, 25);
        sViewsWithIds.put(com.dormelor.pay.R.id.totalTextView, 26);
        sViewsWithIds.put(R.id.spaceLayout, 27);
        sViewsWithIds.put(R.id.downloadViewLayout, 28);
        sViewsWithIds.put(R.id.downloadButtonView, 29);
        sViewsWithIds.put(R.id.emptyComponentView, 30);
        sViewsWithIds.put(R.id.loadingScrollView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.gpBillingLoadingCV, 32);
        sViewsWithIds.put(R.id.paymentViewLayout, 33);
        sViewsWithIds.put(R.id.paymentButtonView, 34);
    }
    /**
     * Bit 0x1 marks a changed activity and 0x4 a full invalidation. Starting at -1L sets every
     * bit, so the binding counts as pending from the moment it exists; the constructor's
     * invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityGoldPlusBillingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 35-slot array, with the root at 0, the id-less text view at 1 and
        // the mapped ids at 2 to 34, and passes it to the private constructor, which casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityGoldPlusBillingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, which is why onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0);
        this.contentView = (android.widget.LinearLayout) bindings[8];
        this.costInfoTextView = (android.widget.TextView) bindings[24];
        this.costNameTextView = (android.widget.TextView) bindings[23];
        this.costPriceTextView = (android.widget.TextView) bindings[25];
        this.customerNumberTextView = (android.widget.TextView) bindings[15];
        this.customerNumberView = (android.widget.LinearLayout) bindings[14];
        this.downloadButtonView = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[29];
        this.downloadViewLayout = (android.widget.LinearLayout) bindings[28];
        this.dueDateLabelTextView = (android.widget.TextView) bindings[12];
        this.dueDateTextView = (android.widget.TextView) bindings[13];
        this.dueDateView = (android.widget.LinearLayout) bindings[11];
        this.emptyComponentView = (com.dormelor.pay.ui.components.SimpleEmptyStateComponent) bindings[30];
        this.gpBillingAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.gpBillingCollapseToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
        this.gpBillingLoadingCV = (com.weldelin.dabang.views.components.GPDetailBillingLoadingCV) bindings[32];
        this.gpBillingToolbar = (com.weldelin.dabang.views.DetailToolbarView) bindings[5];
        this.gpLabelCV = (com.weldelin.dabang.lib.ui.component.text.LabelCV) bindings[18];
        this.gpNestedScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.infoTextView = (android.widget.TextView) bindings[20];
        this.invoiceNumberTextView = (android.widget.TextView) bindings[17];
        this.invoiceView = (android.widget.LinearLayout) bindings[16];
        this.loadingScrollView = (android.widget.ScrollView) bindings[31];
        this.nameTextView = (android.widget.TextView) bindings[19];
        this.paymentButtonView = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[34];
        this.paymentViewLayout = (android.widget.LinearLayout) bindings[33];
        this.periodTextView = (android.widget.TextView) bindings[21];
        this.photoImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[22];
        this.reminderAlertCV = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[9];
        this.spaceLayout = (android.view.View) bindings[27];
        this.statusComponentView = (com.dormelor.pay.ui.components.InvoiceStatusComponent) bindings[10];
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
        this.titlePageTextView = (android.widget.TextView) bindings[4];
        this.totalTextView = (android.widget.TextView) bindings[26];
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and mboundView1 were located through their layout tags; those tags are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that library lookups starting from the view, such as
        // DataBindingUtil.getBinding, return it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the pass it requests has a listener to attach;
        // that pass is the only one that attaches it, because only the 0x4 bit triggers that step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings redo everything it
                // does, so other pending bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        // Defers to the base class, which schedules a pass to executeBindings rather than running
        // the view work inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric id selects which variable is meant. An unknown id leaves both fields
        // untouched and returns false, so the caller knows this layout has no such variable. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.goldplus.GPDetailBillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raises the activity bit. executeBindings does no view work for 0x1 alone, because
            // the click callback reads mActivity directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that the activity variable
        // changed, then schedules a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.goldplus.GPDetailBillingViewModel ViewModel) {
        // Only stores the reference: no dirty bit is raised and no pass is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter running
            // during this pass sets fresh bits that trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity activity = mActivity;
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation. mboundView1 keeps the same listener object for its
            // lifetime, and a new activity needs no rebinding because the listener looks the
            // activity up on each click.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because mCallback1, created with id 1, is the only callback. The
        // activity is read when the click happens, so a change since binding is picked up here; if
        // no activity is set, the click does nothing.
        com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.openTrackingPage();
        }
    }
}
