/*
 * Connects the zoom-image dialog layout to a ZoomImageDialog variable so that a click on the root
 * LinearLayout calls cancelDialog on that dialog. The constructor maps the two views, creates the
 * click callback and calls invalidateAll, which sets dirty bit 0x2; executeBindings then attaches
 * the callback to the root. setDialog stores the dialog and sets bit 0x1, and the callback reads
 * mDialog at click time, so changing the dialog needs no new listener. mDirtyFlags is read and
 * cleared under the object lock so that bits set by a setter are not lost.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.core.dabang.views.TouchImageView;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.generated.callback.OnClickListener;

public class DialogZoomImageBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    @NonNull
    public final TouchImageView zoomImageView;
    @Nullable
    protected com.dormelor.pay.ui.dialogs.ZoomImageDialog mDialog;


    /**
     * Puts the image view's id in slot 1 of the array mapBindings fills; slot 0 is the root, which
     * is why the array size is 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoomImageView, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final OnClickListener mCallback0;

    public DialogZoomImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogZoomImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.zoomImageView = (TouchImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The second argument, 1, is the source id handed back to _internalCallbackOnClick.
        mCallback0 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit; 0x2 alone is enough for
                // executeBindings to set the listener.
                mDirtyFlags = 0x2L;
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
        if (BR.dialog == variableId) {
            setDialog((com.dormelor.pay.ui.dialogs.ZoomImageDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.dormelor.pay.ui.dialogs.ZoomImageDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested, so a rebind caused by setDialog alone leaves the listener as it
        // was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        com.dormelor.pay.ui.dialogs.ZoomImageDialog dialog = mDialog;



        // A click before setDialog, or after it is given null, does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.cancelDialog();
        }
    }
}
