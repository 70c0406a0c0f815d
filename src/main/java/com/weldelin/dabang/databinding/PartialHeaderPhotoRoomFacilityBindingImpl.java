/*
 * Wires the header's back, love and share image views to the bound activity. Each view gets a
 * click listener that carries an id from 1 to 3, and _internalCallbackOnClick maps that id to
 * onBackPressed, loveProperty or shareProperty. The listeners are created once in the constructor
 * and attached in the first executeBindings pass, which invalidateAll schedules. They read
 * mActivity at click time, so a later setActivity needs no reattachment. No LiveData is observed,
 * so onFieldChange always reports no change.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class PartialHeaderPhotoRoomFacilityBindingImpl extends PartialHeaderPhotoRoomFacilityBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar has an id but no binding expression; it goes to slot 4, after the app
        // bar (slot 0) and the three image views (slots 1 to 3).
        sViewsWithIds.put(R.id.photoFacilityToolbar, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PartialHeaderPhotoRoomFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialHeaderPhotoRoomFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which matches an onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.arrowBackImageView.setTag(null);
        this.loveRoomImageView.setTag(null);
        this.photoFacilityAppBar.setTag(null);
        this.shareRoomImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // This must run after the listeners exist, because the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so listeners are attached only on a
                // full refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.PhotoKosFacilityActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.KosDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.PhotoKosFacilityActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, so the pass runs but changes no
            // view; clicks still reach the new activity because they read mActivity directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.KosDetailViewModel ViewModel) {
        // The view model is only stored; nothing in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.PhotoKosFacilityActivity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh (0x4); later passes leave the listeners as they are.
            this.arrowBackImageView.setOnClickListener(mCallback1);
            this.loveRoomImageView.setOnClickListener(mCallback2);
            this.shareRoomImageView.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // With a null activity the click does nothing, for example before setActivity has been
        // called.
        switch (sourceId) {
            case 1: {
                // activity.onBackPressed()
                com.weldelin.dabang.PhotoKosFacilityActivity activity = mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity.loveProperty()
                com.weldelin.dabang.PhotoKosFacilityActivity activity = mActivity;
                if (activity != null) {
                    activity.loveProperty();
                }
                break;
            }
            case 3: {
                // activity.shareProperty()
                com.weldelin.dabang.PhotoKosFacilityActivity activity = mActivity;
                if (activity != null) {
                    activity.shareProperty();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
