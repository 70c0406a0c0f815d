/*
 * Binds the tenant on-boarding screen's layout: it exposes the layout's views as fields, holds the
 * current activity and view model, and sends taps on the previous and next buttons to the
 * activity. The constructor maps the inflated view tree into a slot array, assigns the fields,
 * creates two click listeners and calls invalidateAll. executeBindings then attaches those
 * listeners on the first pass. setActivity and invalidateAll set bits in mDirtyFlags under the
 * object lock, and executeBindings reads and clears those bits under the same lock. A tap lands in
 * _internalCallbackOnClick, which reads mActivity at the moment of the tap.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityOnBoardingTenantDataBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV closeOnBoardView;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView indicator1View;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView indicator2View;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView indicator3View;
    @NonNull
    public final android.widget.LinearLayout indicatorView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainerView;
    @NonNull
    public final android.widget.TextView nextButton;
    @NonNull
    public final android.widget.RelativeLayout onToggleIndicatorView;
    @NonNull
    public final android.widget.TextView previousButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Nullable
    protected com.weldelin.dabang.ui.activities.OnBoardingTenantDataActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.OnBoardingTenantDataViewModel mViewModel;

    /**
     * There are no included layouts. sViewsWithIds maps view ids to slots 3 to 10 of the bindings
     * array. Slots 0 to 2 (the container, previous and next) are found through their binding tags
     * instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeOnBoardView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.onToggleIndicatorView, 4);
        sViewsWithIds.put(R.id.indicatorView, 5);
        sViewsWithIds.put(R.id.indicator1View, 6);
        sViewsWithIds.put(R.id.indicator2View, 7);
        sViewsWithIds.put(R.id.indicator3View, 8);
        sViewsWithIds.put(R.id.lineView, 9);
        sViewsWithIds.put(com.dormelor.pay.R.id.viewPager, 10);
    }
    // listeners
    private final android.view.View.OnClickListener nextButtonClickListener;
    private final android.view.View.OnClickListener previousButtonClickListener;

    public ActivityOnBoardingTenantDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 11 covers indices 0 to 10, which the private constructor reads.
        // mapBindings fills the array from the view tree before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingTenantDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout registers no observed local fields, which is why onFieldChange
        // only returns false.
        super(bindingComponent, root, 0);
        this.closeOnBoardView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[3];
        this.indicator1View = (com.dormelor.pay.ui.views.RoundedImageView) bindings[6];
        this.indicator2View = (com.dormelor.pay.ui.views.RoundedImageView) bindings[7];
        this.indicator3View = (com.dormelor.pay.ui.views.RoundedImageView) bindings[8];
        this.indicatorView = (android.widget.LinearLayout) bindings[5];
        this.lineView = (android.view.View) bindings[9];
        this.mainContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.nextButton = (android.widget.TextView) bindings[2];
        this.onToggleIndicatorView = (android.widget.RelativeLayout) bindings[4];
        this.previousButton = (android.widget.TextView) bindings[1];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[10];
        // Clears the tags that mapBindings used to find the views in slots 0 to 2. setRootTag then
        // stores this binding on the root view.
        this.mainContainerView.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        setRootTag(root);
        // listeners
        nextButtonClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        previousButtonClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate bit so the first executeBindings pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the only bit that executeBindings tests, so this
                // bit alone is enough to reapply everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.OnBoardingTenantDataActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OnBoardingTenantDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.weldelin.dabang.ui.activities.OnBoardingTenantDataActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings tests only bit 0x4. A new activity takes effect because the click
            // callback reads mActivity when it fires, not because of this rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(com.weldelin.dabang.viewModels.OnBoardingTenantDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A bit that another thread
        // sets during binding is then kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.OnBoardingTenantDataActivity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(nextButtonClickListener);
            this.previousButton.setOnClickListener(previousButtonClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean activityNotNull = false;
        // sourceId 1 is the previous button and 2 is the next button. When no activity is set, a
        // tap does nothing, and any other id falls through with no effect.
        switch(sourceId) {
            case 1: {
                activityNotNull = mActivity != null;
                if (activityNotNull) {
                    mActivity.onPrevious();
                }
                break;
            }
            case 2: {
                activityNotNull = mActivity != null;
                if (activityNotNull) {
                    mActivity.onNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
