/*
 * Concrete binding for the testimonial layout whose root is a CardView. It finds the five child
 * views by id and binds no variables or observables. mapBindings walks the root and puts each view
 * at the index given in sViewsWithIds, with the root at index 0. The private constructor then
 * casts those slots into the parent's fields. The dirty-flag bookkeeping still runs, but
 * executeBindings has no view writes to do.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ItemTestimonialOwnerBindingImpl extends ItemTestimonialOwnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an index. Indices 1 to 5 must match the bindings[] casts in the
        // private constructor and fit within the array size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ownerImageView, 1);
        sViewsWithIds.put(R.id.nameOwnerTextView, 2);
        sViewsWithIds.put(R.id.kosNameTextView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.photoAndTestimonialBarrier, 4);
        sViewsWithIds.put(R.id.testimonialTextView, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemTestimonialOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTestimonialOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes nothing, so onFieldChange never has anything
        // to flag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag on the root after mapping. setRootTag then attaches this binding
        // to root, so bind() can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here, so invalidating sets exactly 0x1 and schedules a
                // rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a pending rebind is used up even
            // though no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
