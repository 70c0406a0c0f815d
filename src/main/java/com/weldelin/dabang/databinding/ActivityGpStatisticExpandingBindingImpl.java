/*
 * Holds direct references to the views of one layout and stores an activity and a view model, but
 * binds no data into those views. The public constructor asks mapBindings to walk the root view
 * and fill a 7-slot array using sViewsWithIds. The private constructor casts each slot into its
 * field, then calls invalidateAll to mark the binding dirty and request a rebind. executeBindings
 * only clears the dirty flags, so the two variables are stored and never read.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityGpStatisticExpandingBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.LinearLayout ButtonFieldView;
    @NonNull
    public final android.view.View buttonView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV cancelGPButton;
    @NonNull
    public final android.widget.TextView endDateTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.image.IllustrationCV illustrationCVExpanding;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV nextGPButton;
    @Nullable
    protected com.weldelin.dabang.ui.activities.GPStatisticExpandingActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.GPStatisticViewModel mViewModel;

    /**
     * No included layouts are used here, so sIncludes stays null for the whole life of the class.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root view,
        // so the ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.illustrationCVExpanding, 1);
        sViewsWithIds.put(com.dormelor.pay.R.id.endDateTextView, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.buttonView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ButtonFieldView, 4);
        sViewsWithIds.put(R.id.cancelGPButton, 5);
        sViewsWithIds.put(R.id.nextGPButton, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGpStatisticExpandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six mapped views; a larger id slot in sViewsWithIds would need
        // this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGpStatisticExpandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        this.ButtonFieldView = (android.widget.LinearLayout) bindings[4];
        this.buttonView = (android.view.View) bindings[3];
        this.cancelGPButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[5];
        this.endDateTextView = (android.widget.TextView) bindings[2];
        this.illustrationCVExpanding = (com.weldelin.dabang.lib.ui.component.image.IllustrationCV) bindings[1];
        this.nextGPButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[6];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view no longer carries
        // that marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs and resets it to 0.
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
        // Only variable ids 1 and 16 are accepted; any other id returns false so the caller learns
        // the variable is not part of this layout, and an object of the wrong type for 1 or 16
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.GPStatisticExpandingActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.GPStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, since no view
     * depends on it.
     */
    public void setActivity(com.weldelin.dabang.ui.activities.GPStatisticExpandingActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(com.weldelin.dabang.viewModels.GPStatisticViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist in this layout, so a binding pass amounts to marking nothing
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super(...) returns, so this all-ones value is overwritten to
     * 0x4 by the constructor's invalidateAll before the binding is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
