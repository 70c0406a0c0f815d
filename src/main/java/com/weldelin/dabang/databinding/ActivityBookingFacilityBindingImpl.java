/*
 * Maps the booking-facility layout's root LinearLayout, toolbar and RecyclerView into typed fields
 * through a three-slot array built by mapBindings. It accepts an activity and a view model through
 * setVariable, but the setters only store them. They raise no dirty bit and request no rebind, and
 * executeBindings does nothing beyond clearing the flags. The only rebind comes from invalidateAll
 * in the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityBookingFacilityBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView bookingFacilityToolbarView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView facilityRecyclerView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.BookingFacilityActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.FacilityBookingViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root LinearLayout. These two slots must match bindings[1] and bindings[2]
        // in the private constructor.
        sViewsWithIds.put(R.id.bookingFacilityToolbarView, 1);
        sViewsWithIds.put(R.id.facilityRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookingFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBookingFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bookingFacilityToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[1];
        this.facilityRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit written after construction. Any nonzero value, including the
                // initial all-ones value, reads as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 selects the activity and 16 the view model. Any other id returns false without storing
        // the value.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.BookingFacilityActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.FacilityBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.BookingFacilityActivity Activity) {
        // No dirty bit or rebind request follows, so a new value alone does not make
        // hasPendingBindings true.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.FacilityBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
