/*
 * Gives typed access to a screen with an illustration and a cancel and a next button inside a
 * button row, and keeps references to its OptionGPReviewActivity and GPReviewExitViewModel. The
 * setters only store values, and executeBindings binds nothing, so this binding attaches no
 * listeners. The buttons are reached through the public fields. invalidateAll and executeBindings
 * only set and clear mDirtyFlags, which is all hasPendingBindings reports on.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityOptionReviewGpBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ButtonFieldView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV cancelGPOptionButton;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.image.IllustrationCV illustrationGPOptionCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV nextGPOptionButton;
    @Nullable
    protected com.weldelin.dabang.ui.activities.OptionGPReviewActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.GPReviewExitViewModel mViewModel;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from layout ids; slot 0 is the root ConstraintLayout, whose tag the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.illustrationGPOptionCV, 1);
        sViewsWithIds.put(R.id.ButtonFieldView, 2);
        sViewsWithIds.put(R.id.cancelGPOptionButton, 3);
        sViewsWithIds.put(R.id.nextGPOptionButton, 4);
    }

    public ActivityOptionReviewGpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityOptionReviewGpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot numbers come from sViewsWithIds, so these casts must change with that table
        // whenever the layout changes.
        this.ButtonFieldView = (android.widget.LinearLayout) bindings[2];
        this.cancelGPOptionButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[3];
        this.illustrationGPOptionCV = (com.weldelin.dabang.lib.ui.component.image.IllustrationCV) bindings[1];
        this.nextGPOptionButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-invalidation value 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the activity and 6 sets the view model; any other id returns false and changes
        // nothing. A wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.OptionGPReviewActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.GPReviewExitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.OptionGPReviewActivity Activity) {
        // Stored only; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.GPReviewExitViewModel ViewModel) {
        // Same as the activity setter: a plain store with no pass scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no view here has a binding expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
