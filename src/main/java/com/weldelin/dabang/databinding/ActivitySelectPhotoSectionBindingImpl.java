/*
 * Maps the photo section selection layout into six fields, one of them an optional nested button
 * binding, and holds no variables or bound expressions. Its dirty flags only record whether the
 * empty binding pass has run since the last invalidateAll.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivitySelectPhotoSectionBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout bottomButtonView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @Nullable
    public final ViewQuaterlyButtonBinding nextButtonView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV radioGroupCv;
    @NonNull
    public final android.widget.TextView titleSelectPhotoSectionTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView toolbarView;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by resource id. Slots 0 and 1, the coordinator root and the
        // bottom button bar, are found by tag and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nextButtonView, 2);
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.titleSelectPhotoSectionTextView, 4);
        sViewsWithIds.put(R.id.radioGroupCv, 5);
    }

    public ActivitySelectPhotoSectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the total slot count, and no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySelectPhotoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.bottomButtonView = (android.widget.RelativeLayout) bindings[1];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Slot 2 can be null after mapping, hence the @Nullable field. A view that was found gets
        // its own binding through ViewQuaterlyButtonBinding.bind.
        this.nextButtonView = (bindings[2] != null) ? ViewQuaterlyButtonBinding.bind((View) bindings[2]) : null;
        this.radioGroupCv = (com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV) bindings[5];
        this.titleSelectPhotoSectionTextView = (android.widget.TextView) bindings[4];
        this.toolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[3];
        this.bottomButtonView.setTag(null);
        this.mainCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // There are no variables here: every id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // No view values exist to update, so a pass only marks the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
