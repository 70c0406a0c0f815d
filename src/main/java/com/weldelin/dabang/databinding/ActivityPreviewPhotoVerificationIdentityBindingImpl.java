/*
 * Holds the views of the identity-photo preview screen: a toolbar, a photo, title and message
 * texts, retake and next buttons inside a button row between two guidelines, and a loading view.
 * The constructor copies each view from its slot of the bindings array into a public field and
 * keeps the root ConstraintLayout private. There are no variables or observed values, so a binding
 * pass only clears the flags.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityPreviewPhotoVerificationIdentityBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buttonView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final android.widget.TextView messagePreviewTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView nextButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView photoImageView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView previewToolbarView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView retakePhotoButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView titlePreviewTextView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–10 are found by view id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.startGuideline, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.previewToolbarView, 3);
        sViewsWithIds.put(R.id.photoImageView, 4);
        sViewsWithIds.put(R.id.titlePreviewTextView, 5);
        sViewsWithIds.put(R.id.messagePreviewTextView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.buttonView, 7);
        sViewsWithIds.put(R.id.retakePhotoButton, 8);
        sViewsWithIds.put(R.id.nextButton, 9);
        sViewsWithIds.put(R.id.loadingView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewPhotoVerificationIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewPhotoVerificationIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.buttonView = (android.widget.LinearLayout) bindings[7];
        this.endGuideline = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[10];
        this.messagePreviewTextView = (android.widget.TextView) bindings[6];
        this.nextButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[9];
        this.photoImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.previewToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[3];
        this.retakePhotoButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[8];
        this.startGuideline = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.titlePreviewTextView = (android.widget.TextView) bindings[5];
        // The root is kept in a private field, and only its tag is reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the binding as pending until the next pass; before this
                // call mDirtyFlags holds all ones.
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
        // Reports success for any id and stores nothing, as no field here holds a bound variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
