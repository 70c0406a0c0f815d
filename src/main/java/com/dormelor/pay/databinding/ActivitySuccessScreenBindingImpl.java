/*
 * Holds direct references to the views of a success screen with two buttons, an image and two text
 * views, and accepts activity and view model variables without binding anything from them. The
 * only dirty bit ever set is the invalidate bit 0x4, set during construction. executeBindings just
 * clears that bit, so the binding writes nothing into the layout.
 */
package com.dormelor.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class ActivitySuccessScreenBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ButtonCV primaryButtonCV;
    @NonNull
    public final ButtonCV secondaryButtonCV;
    @NonNull
    public final TextView titleTextView;
    @Nullable
    protected com.dormelor.pay.ui.activities.SuccessScreenActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.core.dabang.viewModel.MamiViewModel mViewModel;


    /**
     * These ids fill slots 1 to 5 of the bindings array; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondaryButtonCV, 1);
        sViewsWithIds.put(R.id.primaryButtonCV, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
    }

    /**
     * mapBindings fills 6 slots from root using the id map, then the private constructor casts
     * each slot to its view type.
     */
    public ActivitySuccessScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySuccessScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: no LiveData or observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.descriptionTextView = (TextView) bindings[5];
        this.imageView = (ImageView) bindings[3];
        this.primaryButtonCV = (ButtonCV) bindings[2];
        this.secondaryButtonCV = (ButtonCV) bindings[1];
        this.titleTextView = (TextView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind, whose only effect here is that executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the sole bit this binding uses.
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
        // Accepts the activity and viewModel ids and returns false for any other id.
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.SuccessScreenActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelin.dabang.core.dabang.viewModel.MamiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dormelor.pay.ui.activities.SuccessScreenActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Both setters only store the value; neither marks a bit nor requests a rebind, because no
     * expression reads these fields.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.core.dabang.viewModel.MamiViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings reports false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
