/*
 * Binds the onboarding layout, holding an image view and two text views found by id under a
 * ConstraintLayout root. It declares no variables and no expressions, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.R;

public class FragmentOnboardingBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageBoardingTextView;
    @NonNull
    public final android.widget.ImageView onBoardingImageView;
    @NonNull
    public final android.widget.TextView titleBoardingTextView;


    /**
     * Puts the three views in slots 1 to 3 of the array mapBindings returns; slot 0 is the root,
     * hence the size 4 passed below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onBoardingImageView, 1);
        sViewsWithIds.put(R.id.titleBoardingTextView, 2);
        sViewsWithIds.put(R.id.messageBoardingTextView, 3);
    }
    public long mDirtyFlags = -1L;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageBoardingTextView = (android.widget.TextView) bindings[3];
        this.onBoardingImageView = (android.widget.ImageView) bindings[1];
        this.titleBoardingTextView = (android.widget.TextView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since there is no variable to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings then
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
