/*
 * Concrete premium onboarding binding. It maps twelve views, keeps the root and the back image
 * privately, and wires the back image and the next button to the activity through two click
 * listeners with source ids. The listeners are attached only on a full refresh. Each click reads
 * the current activity and calls onBackPressed or onNext on it, or does nothing when none is set.
 * setActivity schedules a rebind, while the view model is only stored.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.generated.callback.OnClickListener;
import com.weldelin.mami.kos.R;

public class ActivityOnBoardingPremiumBindingImpl extends ActivityOnBoardingPremiumBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are id-mapped; slots 0 to 2 (root, back image, next button) are found by
        // binding tag.
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.onNextView, 4);
        sViewsWithIds.put(R.id.lineView, 5);
        sViewsWithIds.put(R.id.indicatorView, 6);
        sViewsWithIds.put(R.id.indicator1View, 7);
        sViewsWithIds.put(R.id.indicator2View, 8);
        sViewsWithIds.put(R.id.indicator3View, 9);
        sViewsWithIds.put(R.id.indicator4View, 10);
        sViewsWithIds.put(com.dormelor.pay.R.id.viewPager, 11);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held privately because the base binding has no field for it; it only receives the back click
     * listener.
     */
    private final androidx.appcompat.widget.AppCompatImageView backImageView;
        private final android.view.View.OnClickListener backClickListener;
        private final android.view.View.OnClickListener nextClickListener;

    public ActivityOnBoardingPremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots span indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed.
        super(bindingComponent, root, 0
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[7]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[8]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[9]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backImageView.setTag(null);
        // nextButton is a base field but is also tagged, so its tag is cleared here as well.
        this.nextButton.setTag(null);
        setRootTag(root);
        // source ids: 1 = back, 2 = next
        backClickListener = new OnClickListener(this, 1);
        // Created before invalidateAll, so the first pass has listeners to attach.
        nextClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.OnBoardingPremiumActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OnBoardingPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.weldelin.dabang.ui.activities.OnBoardingPremiumActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
                // Bit 0x1 requests a rebind, but 0x1 & 0x4 = 0, so that pass attaches nothing;
                // clicks pick up the new activity when they happen.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.OnBoardingPremiumViewModel ViewModel) {
        // Stored only: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so bits set mid-pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.OnBoardingPremiumActivity activity = mActivity;
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener instances are attached each time, so a repeated full refresh
            // leaves click handling unchanged.
            this.backImageView.setOnClickListener(backClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean hasActivity = false;
        // A single read of mActivity, so the null check and the call see the same object.
        com.weldelin.dabang.ui.activities.OnBoardingPremiumActivity activity = mActivity;
        hasActivity = (activity != null);
        if (hasActivity) {

            // Each source id maps to exactly one action, and any other id is ignored.
            switch(sourceId) {
                case 2: {
                    activity.onNext();
                    break;
                }
                case 1: {
                    activity.onBackPressed();
                    break;
                }
            }
        }
    }
    // dirty flags; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
