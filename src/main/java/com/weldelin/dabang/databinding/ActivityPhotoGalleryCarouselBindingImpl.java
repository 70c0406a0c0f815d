/*
 * Gives typed access to the photo gallery carousel's close icon, title, photo count, pager and
 * thumbnail list, with no variables and no data-driven updates. The public constructor has
 * mapBindings fill a six-slot array, with slot 0 for the root constraint layout, and the private
 * constructor casts each slot into its field. It then schedules one rebind, and that pass only
 * clears the dirty flag.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityPhotoGalleryCarouselBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV closeIconCv;
    @NonNull
    public final android.widget.TextView galleryTitleTextView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager photoGalleryViewPager;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoThumbnailRecyclerView;
    @NonNull
    public final android.widget.TextView photosCountTextView;

    /**
     * Slots 1 to 5 hold the five named views; the root, which has no field of its own, takes slot
     * 0, so the array size is 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeIconCv, 1);
        sViewsWithIds.put(R.id.galleryTitleTextView, 2);
        sViewsWithIds.put(R.id.photosCountTextView, 3);
        sViewsWithIds.put(R.id.photoGalleryViewPager, 4);
        sViewsWithIds.put(R.id.photoThumbnailRecyclerView, 5);
    }

    public ActivityPhotoGalleryCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPhotoGalleryCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange is never needed and
        // returns false.
        super(bindingComponent, root, 0);
        // Each index must match the slot registered for the same id above, for example closeIconCv
        // uses slot 1.
        this.closeIconCv = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[1];
        this.galleryTitleTextView = (android.widget.TextView) bindings[2];
        this.photoGalleryViewPager = (androidx.viewpager.widget.ViewPager) bindings[4];
        this.photoThumbnailRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.photosCountTextView = (android.widget.TextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x1 so hasPendingBindings stays true until the scheduled executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written in this pass; clearing the flag under the lock is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
