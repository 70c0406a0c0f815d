/*
 * Connects the ad statistics layout to its activity and view model. Construction maps 34 view
 * slots into the parent class's fields, clears the tags of the five views found through binding
 * tags, and creates four click listeners that call _internalCallbackOnClick with their own ids.
 * Setters, LiveData changes and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads the loading LiveData while keeping
 * it observed, shows or hides loadingView, and attaches the listeners only when the initial-bind
 * bit is set. Clicks read mActivity when they happen.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.generated.callback.OnClickListener;
import com.weldelin.mami.kos.R;

public class ActivityStatisticAdsBindingImpl extends ActivityStatisticAdsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 33 are found by id. Slots 1 to 5 are absent here because those views are
        // matched through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(com.moengage.R.id.scrollView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.statisticAdsConstraintLayout, 8);
        sViewsWithIds.put(R.id.filterTextView, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.statisticAdsScrollView, 10);
        sViewsWithIds.put(R.id.statisticAdsView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.topChartLineView, 12);
        sViewsWithIds.put(R.id.topChartTextView, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleChartLineView, 14);
        sViewsWithIds.put(R.id.middleChartTextView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.bottomChartLineView, 16);
        sViewsWithIds.put(R.id.bottomChartTextView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rightChartLineView, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.leftChartLineView, 19);
        sViewsWithIds.put(R.id.tooltipView, 20);
        sViewsWithIds.put(R.id.lineChartView, 21);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleGuideline, 22);
        sViewsWithIds.put(R.id.labelMinimumTextView, 23);
        sViewsWithIds.put(R.id.labelOptional1TextView, 24);
        sViewsWithIds.put(R.id.labelOptional2TextView, 25);
        sViewsWithIds.put(R.id.labelMiddleTextView, 26);
        sViewsWithIds.put(R.id.labelOptional3TextView, 27);
        sViewsWithIds.put(R.id.labelOptional4TextView, 28);
        sViewsWithIds.put(R.id.labelMaxTextView, 29);
        sViewsWithIds.put(R.id.distanceDateTextView, 30);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineOneView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.favPropertyTitleTextView, 32);
        sViewsWithIds.put(R.id.favPropertyView, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityStatisticAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots run from the root at 0 to the highest mapped index, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model's loading LiveData. The
        // casts reorder the array into the parent's parameter order; for example, backImageView
        // comes from slot 1 and loadingView from slot 5.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[19]
            , (com.weldelin.dabang.views.LineChartView) bindings[21]
            , (android.view.View) bindings[31]
            , (com.weldelin.dabang.helper.LoadingView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.view.View) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.weldelin.dabang.views.TooltipChartView) bindings[20]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // These five views and the root are the ones matched by tag, so their tags are cleared
        // once mapping is done.
        this.backImageView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statisticAdsPeriodSelector.setTag(null);
        this.statisticAdsTitleTextView.setTag(null);
        this.statisticInfoImageView.setTag(null);
        setRootTag(root);
        // Each listener forwards its clicks to _internalCallbackOnClick with the number given
        // here. mCallback4 sends 1 (back), mCallback1 sends 4 (filter), and mCallback3 and
        // mCallback2 send 2 and 3, both leading to the info handler.
        mCallback2 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Runs after the listeners exist, so the bind it requests can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit 0x8. Because 0x8 is inside the 0xd mask, a full
                // invalidate re-reads the loading value as well as re-attaching the listeners.
                mDirtyFlags = 0x8L;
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
        // 1 and 16 are the same variable ids passed to notifyPropertyChanged in the setters below.
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type for a matching id throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.StatisticAdsActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.StatisticAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.StatisticAdsActivity Activity) {
        // Bit 0x2 is in neither mask that executeBindings checks, so the rebind it requests
        // changes no view. Clicks still pick up the new activity because they read mActivity when
        // they happen.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.StatisticAdsViewModel ViewModel) {
        // Bit 0x4 is in the 0xd mask, so the next bind reads isLoading from the new view model and
        // moves the LiveData observer onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings. Any other local id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true lets the base class
        // schedule a rebind with bit 0x1 set, which the 0xd mask catches.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.StatisticAdsActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.weldelin.dabang.viewModels.StatisticAdsViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValue = false;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setViewModel alone the flags are 0x4: 0x4 &
        // 0xd is nonzero, so loading is re-read, while 0x4 & 0x8 is zero, so the listeners are
        // left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }
                // Called even with a null LiveData, so an observer left on a previous view model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // safeUnbox turns a null value into false, so an unset LiveData sends false to
                    // setVisible.
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set: on the first bind, since the flags start as all ones, and
            // after invalidateAll.
            this.backImageView.setOnClickListener(mCallback4);
            this.statisticAdsPeriodSelector.setOnClickListener(mCallback1);
            this.statisticAdsTitleTextView.setOnClickListener(mCallback3);
            this.statisticInfoImageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so visibility is updated exactly when the
            // loading value was re-read.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor. Each case reads mActivity
        // at click time, so a click before setActivity, or after the activity is set to null, does
        // nothing. Ids 2 and 3, from the title text and the info icon, both call
        // onStatisticInfoImageView.
        switch(sourceId) {
            case 3: {
                com.weldelin.dabang.ui.activities.StatisticAdsActivity activity = mActivity;
                if (activity != null) {
                    activity.onStatisticInfoImageView();
                }
                break;
            }
            case 1: {
                com.weldelin.dabang.ui.activities.StatisticAdsActivity activity = mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 4: {
                com.weldelin.dabang.ui.activities.StatisticAdsActivity activity = mActivity;
                if (activity != null) {
                    activity.onFilter();
                }
                break;
            }
            case 2: {
                com.weldelin.dabang.ui.activities.StatisticAdsActivity activity = mActivity;
                if (activity != null) {
                    activity.onStatisticInfoImageView();
                }
            }
        }
    }
    // dirty flags: 0x1 viewModel.loading, 0x2 activity, 0x4 viewModel, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
