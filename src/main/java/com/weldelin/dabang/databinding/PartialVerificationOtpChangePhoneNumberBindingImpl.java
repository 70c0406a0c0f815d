/*
 * Connects the change-phone-number layout to its activity. On a full rebind it attaches a text
 * watcher to the phone number field. Each text change is routed through OnTextChanged into
 * _internalCallbackOnTextChanged, which calls onPhoneNumberTextChanged on whatever activity is
 * current. A dirty-flag word, guarded by synchronized blocks, records pending work: setters mark
 * bits and request a rebind, and executeBindings takes and clears the flags in one step before
 * applying them.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldelin.dabang.BaseVerificationOtpActivity;
import com.weldelin.dabang.generated.callback.OnTextChanged;
import com.weldelin.dabang.viewModels.BaseVerificationOtpViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.ui.views.MamiButtonView;

public class PartialVerificationOtpChangePhoneNumberBindingImpl extends PartialVerificationOtpChangePhoneNumberBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slot
        // 1, the phone number field, is absent here because it is located by its layout tag
        // instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.startGuideline, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.endGuideline, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleChangePhoneNumberTextView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titlePhoneNumberTextView, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.phoneNumberTextInputLayout, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.sendPhoneNumberButton, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback8;
    // General
    private long mDirtyFlags = -1L;
    public PartialVerificationOtpChangePhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the slot count, indices 0 to 7, so every index the private constructor reads
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartialVerificationOtpChangePhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[6]
            , (MamiButtonView) bindings[7]
            , (Guideline) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views. setRootTag
        // then records this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.phoneNumberEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit
                // alone, and that bit is the one executeBindings checks before installing the
                // watcher.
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
            // Variable ids 1 and 16 select the activity and the view model. Any other id returns
            // false so callers learn the variable is not part of this layout, and a value of the
            // wrong type fails the cast with ClassCastException.
            if (1 == variableId) {
                setActivity((BaseVerificationOtpActivity) variable);
            }
            else if (16 == variableId) {
                setViewModel((BaseVerificationOtpViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable BaseVerificationOtpActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity bit. executeBindings acts on 0x4 alone, so no view changes
            // here, yet the text callback still reaches the new activity because it reads
            // mActivity at call time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BaseVerificationOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter running concurrently either lands in this
        // pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseVerificationOtpActivity activity = mActivity;
        // 0x4 is only set by invalidateAll, so the watcher is attached once
        if ((dirtyFlags & 0x4L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback8, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        BaseVerificationOtpActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        // The watcher's text and position arguments are ignored. With no activity set, a text
        // change is dropped without any call.
        if (activityJavaLangObjectNull) {

            activity.onPhoneNumberTextChanged();
        }
    }
}
