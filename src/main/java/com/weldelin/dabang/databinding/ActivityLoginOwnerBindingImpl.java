/*
 * Binds the owner login screen's views to typed fields and routes their clicks and text edits to
 * the bound LoginOwnerActivity. The constructor uses mapBindings to resolve the layout's 16 views
 * by slot, wraps each event source in a callback that carries a numeric source id, and marks
 * everything dirty. The first executeBindings pass then attaches those callbacks to the views.
 * When an event fires, it comes back through _internalCallbackOnClick or
 * _internalCallbackOnTextChanged, which switch on that id and call the matching activity method.
 * mDirtyFlags is the state shared by the setters, invalidateAll and executeBindings, and they
 * change it under the object's lock.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Implements both listener interfaces itself, so every callback built in the constructor reports
 * back to this object rather than straight to the activity.
 */
public class ActivityLoginOwnerBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener, com.weldelin.dabang.generated.callback.OnTextChanged.Listener {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.TextView forgotPasswordTextView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton loginOwnerButton;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView loginOwnerToolbarView;
    @NonNull
    public final android.widget.LinearLayout messageOwnerRegisterView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordTextInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumberEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumberTextInputLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView titleLoginOwnerTextView;
    @NonNull
    public final android.widget.TextView titlePasswordTextView;
    @NonNull
    public final android.widget.TextView titlePhoneNumberOrEmailTextView;
    /**
     * Read by the event handlers when an event happens; while it is null, every click and text
     * change is ignored.
     */
    @Nullable
    protected com.weldelin.dabang.LoginOwnerActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.LoginOwnerViewModel mViewModel;

    /**
     * Maps the layout ids of views that carry no binding expression to their slot in the bindings
     * array, starting at 6. Slots 1 to 5 hold the views that get listeners, and slot 0 holds the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginOwnerToolbarView, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.titleLoginOwnerTextView, 9);
        sViewsWithIds.put(R.id.titlePhoneNumberOrEmailTextView, 10);
        sViewsWithIds.put(R.id.phoneNumberTextInputLayout, 11);
        sViewsWithIds.put(R.id.titlePasswordTextView, 12);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 13);
        sViewsWithIds.put(R.id.messageOwnerRegisterView, 14);
        sViewsWithIds.put(R.id.loadingView, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView registerOwnerTextView;
    /**
     * The sourceId seen in the switch is the number passed at construction, not the digit in the
     * field name: mCallback4 is built with 5, so it opens the forgot-password flow.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnTextChanged mCallback1;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnTextChanged mCallback3;

    /**
     * Lets mapBindings walk the inflated root and collect 16 entries into an array indexed by
     * slot, which the private constructor then casts into the typed fields.
     */
    public ActivityLoginOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityLoginOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no local fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.endGuideline = (androidx.constraintlayout.widget.Guideline) bindings[8];
        this.forgotPasswordTextView = (android.widget.TextView) bindings[5];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[15];
        this.loginOwnerButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.loginOwnerToolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[6];
        this.messageOwnerRegisterView = (android.widget.LinearLayout) bindings[14];
        this.passwordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.passwordTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.phoneNumberEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.phoneNumberTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.startGuideline = (androidx.constraintlayout.widget.Guideline) bindings[7];
        this.titleLoginOwnerTextView = (android.widget.TextView) bindings[9];
        this.titlePasswordTextView = (android.widget.TextView) bindings[12];
        this.titlePhoneNumberOrEmailTextView = (android.widget.TextView) bindings[10];
        // Clears the tag that marked this view for mapBindings, now that its slot has been
        // resolved.
        this.forgotPasswordTextView.setTag(null);
        this.loginOwnerButton.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.registerOwnerTextView = (android.widget.TextView) bindings[4];
        this.registerOwnerTextView.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneNumberEditText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 1);
        mCallback3 = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 2);
        // Must come after the callbacks are created, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so setting it is what gets the
                // listeners attached. Plain assignment replaces any earlier bits instead of adding
                // to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including the 0x1
            // that setActivity leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setActivity and 6 to setViewModel. Any other id changes nothing
        // and returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.LoginOwnerActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.LoginOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.LoginOwnerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1, so this bit only keeps hasPendingBindings true
            // until the next pass. A new activity still takes effect at once, because the handlers
            // read mActivity when the event happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.LoginOwnerViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to, so every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a bit set by another thread during
        // this pass survives into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, setActivity alone leaves the flags at 0x1,
        // 0x1 & 0x4 is 0, and none of these listeners is set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.forgotPasswordTextView.setOnClickListener(mCallback4);
            this.loginOwnerButton.setOnClickListener(mCallback2);
            this.registerOwnerTextView.setOnClickListener(mCallback5);
            // Only the on-text-changed slot gets a callback. The before, after and inverse slots
            // stay null, so this binding writes the typed text back nowhere.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        // Read once into a local so the null check and the call after it use the same reference
        // even if setActivity runs in between. A null activity makes the click do nothing.
        com.weldelin.dabang.LoginOwnerActivity activity = mActivity;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);


        switch(sourceId) {
            // sourceId 5 comes from mCallback4, which executeBindings sets on
            // forgotPasswordTextView.
            case 5: {
                if (activityJavaLangObjectNull) {



                    activity.openForgotPassword();
                }
                break;
            }
            // sourceId 3 comes from mCallback2 on loginOwnerButton.
            case 3: {
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.loginOwner();
                }
                break;
            }
            // sourceId 4 comes from mCallback5 on registerOwnerTextView.
            case 4: {
                if (activityJavaLangObjectNull) {



                    activity.openRegisterOwner();
                }
                break;
            }
        }
    }
    /**
     * The text and its three offsets are not passed on; the activity is only told which field
     * changed.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        com.weldelin.dabang.LoginOwnerActivity activity = mActivity;



        switch(sourceId) {
            // sourceId 2 comes from mCallback3 on passwordEditText.
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onPasswordTextChanged();
                }
                break;
            }
            // sourceId 1 comes from mCallback1 on phoneNumberEditText.
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onPhoneNumberTextChanged();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
