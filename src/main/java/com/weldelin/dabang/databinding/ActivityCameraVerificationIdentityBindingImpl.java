/*
 * Holds typed references to the twenty views of a camera layout and takes part in the data binding
 * rebind cycle without binding any data. The public constructor lets mapBindings walk the inflated
 * tree into a 21-slot array, using sViewsWithIds to put each view with an id at a fixed index, and
 * the private constructor casts each slot into its field. Dirty state is a single flag:
 * invalidateAll raises it and asks for a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityCameraVerificationIdentityBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImageView;
    @NonNull
    public final android.view.View cameraBackgroundView;
    @NonNull
    public final androidx.constraintlayout.widget.Group cameraControlGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cameraGuideView;
    @NonNull
    public final io.fotoapparat.view.CameraView cameraView;
    @NonNull
    public final androidx.constraintlayout.widget.Group cameraViewGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView flashImageView;
    @NonNull
    public final android.widget.LinearLayout flashView;
    @NonNull
    public final android.widget.LinearLayout guideView;
    @NonNull
    public final android.widget.TextView identityCardTimerTextView;
    @NonNull
    public final android.widget.TextView messageGuideTextView;
    @NonNull
    public final android.widget.TextView photoWithIdentityCardTimerTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shutterImageView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView shutterLoadingView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView switchCameraImageView;
    @NonNull
    public final android.widget.LinearLayout switchCameraView;
    @NonNull
    public final android.widget.TextView takePhotoTextView;
    @NonNull
    public final android.widget.LinearLayout takePhotoView;

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root
     * ConstraintLayout, so the indices run 1 to 20 and the array needs 21 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.cameraViewGroup, 3);
        sViewsWithIds.put(R.id.cameraControlGroup, 4);
        sViewsWithIds.put(R.id.cameraView, 5);
        sViewsWithIds.put(R.id.cameraBackgroundView, 6);
        sViewsWithIds.put(R.id.cameraGuideView, 7);
        sViewsWithIds.put(R.id.backImageView, 8);
        sViewsWithIds.put(R.id.guideView, 9);
        sViewsWithIds.put(R.id.messageGuideTextView, 10);
        sViewsWithIds.put(R.id.photoWithIdentityCardTimerTextView, 11);
        sViewsWithIds.put(R.id.identityCardTimerTextView, 12);
        sViewsWithIds.put(R.id.flashView, 13);
        sViewsWithIds.put(R.id.flashImageView, 14);
        sViewsWithIds.put(R.id.takePhotoView, 15);
        sViewsWithIds.put(R.id.shutterImageView, 16);
        sViewsWithIds.put(R.id.shutterLoadingView, 17);
        sViewsWithIds.put(R.id.takePhotoTextView, 18);
        sViewsWithIds.put(R.id.switchCameraView, 19);
        sViewsWithIds.put(R.id.switchCameraImageView, 20);
    }

    public ActivityCameraVerificationIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at 0 plus the twenty mapped views; the null argument
        // means no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityCameraVerificationIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout watches no LiveData or
        // observables, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Each cast must match the view type declared in the layout at that slot; a mismatched
        // index throws ClassCastException while the binding is being built.
        this.backImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.cameraBackgroundView = (android.view.View) bindings[6];
        this.cameraControlGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.cameraGuideView = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.cameraView = (io.fotoapparat.view.CameraView) bindings[5];
        this.cameraViewGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.endGuideline = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.flashImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.flashView = (android.widget.LinearLayout) bindings[13];
        this.guideView = (android.widget.LinearLayout) bindings[9];
        this.identityCardTimerTextView = (android.widget.TextView) bindings[12];
        this.messageGuideTextView = (android.widget.TextView) bindings[10];
        this.photoWithIdentityCardTimerTextView = (android.widget.TextView) bindings[11];
        this.shutterImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.shutterLoadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[17];
        this.startGuideline = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.switchCameraImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.switchCameraView = (android.widget.LinearLayout) bindings[19];
        this.takePhotoTextView = (android.widget.TextView) bindings[18];
        this.takePhotoView = (android.widget.LinearLayout) bindings[15];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows that to the
        // single 0x1 flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, so it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check consistent with a
            // concurrent invalidateAll or executeBindings.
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

    /**
     * With no variables and no bound view properties, a binding pass only resets the flags, after
     * which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
