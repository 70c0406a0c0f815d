/*
 * Binds the new-tenant onboarding layout and routes clicks on its previous and next buttons to the
 * activity, extending ViewDataBinding directly and declaring its own view fields. Two click
 * listeners are built once in the constructor, each with a source id, and are attached during the
 * first binding pass. A click then reaches _internalCallbackOnClick, which reads the current
 * activity at that moment and calls onPrevious or onNext. Setting the activity schedules a rebind,
 * but that rebind does not reattach the listeners.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.generated.callback.OnClickListener;

public class ActivityOnBoardingNewTenantBindingImpl extends androidx.databinding.ViewDataBinding implements OnClickListener.Listener {
    /**
     * Each of these view fields is cast from a fixed slot of the bindings array in the
     * constructor.
     */
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView indicator1View;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView indicator2View;
    @NonNull
    public final android.widget.LinearLayout indicatorView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView nextButton;
    @NonNull
    public final android.widget.RelativeLayout onToggleIndicatorView;
    @NonNull
    public final android.widget.TextView previousButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Nullable: clicks do nothing while no activity is set.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.OnBoardingNewTenantActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.OnBoardingNewTenantViewModel mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from ids; slots 0 to 2 (root, previous button, next button) are found
        // by binding tag.
        sViewsWithIds.put(R.id.onToggleIndicatorView, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.indicatorView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.indicator1View, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.indicator2View, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.lineView, 7);
        sViewsWithIds.put(com.dormelor.pay.R.id.viewPager, 8);
    }

    private final ConstraintLayout rootLayout;
        /**
         * Created once and reused, so every pass that attaches them attaches the same instances.
         */
        private final android.view.View.OnClickListener nextClickListener;
        private final android.view.View.OnClickListener previousClickListener;

    public ActivityOnBoardingNewTenantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingNewTenantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count is 0.
        super(bindingComponent, root, 0);
        this.indicator1View = (com.dormelor.pay.ui.views.RoundedImageView) bindings[5];
        this.indicator2View = (com.dormelor.pay.ui.views.RoundedImageView) bindings[6];
        this.indicatorView = (android.widget.LinearLayout) bindings[4];
        this.lineView = (android.view.View) bindings[7];
        this.nextButton = (android.widget.TextView) bindings[2];
        this.onToggleIndicatorView = (android.widget.RelativeLayout) bindings[3];
        this.previousButton = (android.widget.TextView) bindings[1];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[8];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagged views have their binding tags reset to null once they are stored.
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        setRootTag(root);
        // source ids: 1 = previous, 2 = next
        nextClickListener = new OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll requests the first pass, which attaches
        // them.
        previousClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners; the 0x1 set by
                // setActivity does not (0x1 & 0x4 = 0).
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
        // Returns false for any id other than 1 or 16.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.OnBoardingNewTenantActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OnBoardingNewTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.weldelin.dabang.ui.activities.OnBoardingNewTenantActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
                // Bit 0x1 schedules a rebind, but executeBindings acts only on 0x4, so the
                // listeners stay as they are; clicks still reach the new activity because it is
                // read at click time.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(com.weldelin.dabang.viewModels.OnBoardingNewTenantViewModel ViewModel) {
        // Only stores the view model; no flag is set and no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so bits set during the pass start
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.OnBoardingNewTenantActivity activity = mActivity;
        // True only on the first pass and after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextButton.setOnClickListener(nextClickListener);
            this.previousButton.setOnClickListener(previousClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mActivity once into a local, so the null check and the call use the same reference
        // even if setActivity runs meanwhile.
        boolean hasActivity = false;
        com.weldelin.dabang.ui.activities.OnBoardingNewTenantActivity activity = mActivity;
        hasActivity = (activity != null);
        if (hasActivity) {

            // Source id 1 comes from previousClickListener and 2 from nextClickListener; any other
            // id does nothing.
            switch(sourceId) {
                case 1: {
                    activity.onPrevious();
                    break;
                }
                case 2: {
                    activity.onNext();
                    break;
                }
            }
        }
    }
    // dirty flags; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
