/*
 * Binds the tenant login screen, including an included login-options layout, and forwards clicks
 * and text edits on it to the bound LoginTenantActivity. The constructor resolves 22 slots by
 * index, registers the included layout's own binding as a child, wraps each event source in a
 * callback with a numeric source id, and marks everything dirty. executeBindings attaches those
 * callbacks on a full invalidation and always lets the child run its own pass. The two
 * _internalCallback methods switch on the source id to pick the activity method. Invalidation,
 * pending checks and the lifecycle owner are passed down to the child, so the pair behaves as one
 * binding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Acts as the listener for all eight callbacks built in the constructor, so every event on this
 * screen ends up in the two switch methods below.
 */
public class ActivityLoginTenantBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener, com.weldelin.dabang.generated.callback.OnTextChanged.Listener {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.TextView forgotPasswordTextView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.widget.LinearLayout loginAppleView;
    @NonNull
    public final android.widget.LinearLayout loginFacebookView;
    @NonNull
    public final android.widget.LinearLayout loginGoogleView;
    @NonNull
    public final com.weldelin.dabang.databinding.PartialLoginOptionsBindingImpl loginOptionsView;
    @NonNull
    public final android.widget.TextView loginOrTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView loginTenantButton;
    @NonNull
    public final android.widget.ScrollView loginTenantScrollView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView loginTenantToolbarView;
    @NonNull
    public final android.widget.LinearLayout messageOwnerRegisterView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordTextInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneOrEmailEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneOrEmailTextInputLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView titleLoginTenantTextView;
    @NonNull
    public final android.widget.TextView titlePasswordTextView;
    @NonNull
    public final android.widget.TextView titlePhoneNumberOrEmailTextView;
    /**
     * Read by the handlers when an event happens; while it is null, all clicks and text changes
     * are dropped.
     */
    @Nullable
    protected com.weldelin.dabang.LoginTenantActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.LoginTenantViewModel mViewModel;

    /**
     * Describes one include: inside root slot 0, partial_login_options fills slot 9, and
     * mapBindings places that layout's binding object there instead of a plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions take slots 10 to 21. Slots 1 to 8 hold the views that get
     * listeners, and slot 9 holds the included binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"partial_login_options"},
            new int[] {9},
            new int[] {com.weldelin.dabang.R.layout.partial_login_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginTenantToolbarView, 10);
        sViewsWithIds.put(R.id.loginTenantScrollView, 11);
        sViewsWithIds.put(R.id.startGuideline, 12);
        sViewsWithIds.put(R.id.endGuideline, 13);
        sViewsWithIds.put(R.id.titleLoginTenantTextView, 14);
        sViewsWithIds.put(R.id.loginOrTextView, 15);
        sViewsWithIds.put(R.id.titlePhoneNumberOrEmailTextView, 16);
        sViewsWithIds.put(R.id.phoneOrEmailTextInputLayout, 17);
        sViewsWithIds.put(R.id.titlePasswordTextView, 18);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 19);
        sViewsWithIds.put(R.id.messageOwnerRegisterView, 20);
        sViewsWithIds.put(R.id.loadingView, 21);
    }
    // views
    @NonNull
    public final android.widget.TextView registerTenantTextView;
    /**
     * The sourceId each callback carries is its constructor argument, not the digit in its name.
     * For example, mCallback7 carries 1 and drives loginGoogle, while mCallback1 carries 2 and
     * drives loginFacebook.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnTextChanged mCallback5;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnTextChanged mCallback4;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback8;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback1;

    public ActivityLoginTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the included binding; changes to it arrive in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        this.endGuideline = (androidx.constraintlayout.widget.Guideline) bindings[13];
        this.forgotPasswordTextView = (android.widget.TextView) bindings[8];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[21];
        this.loginAppleView = (android.widget.LinearLayout) bindings[3];
        this.loginFacebookView = (android.widget.LinearLayout) bindings[2];
        this.loginGoogleView = (android.widget.LinearLayout) bindings[1];
        // This slot holds the included layout's binding, not a view, because sIncludes assigned
        // slot 9 to it.
        this.loginOptionsView = (com.weldelin.dabang.databinding.PartialLoginOptionsBindingImpl) bindings[9];
        this.loginOrTextView = (android.widget.TextView) bindings[15];
        this.loginTenantButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[6];
        this.loginTenantScrollView = (android.widget.ScrollView) bindings[11];
        this.loginTenantToolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[10];
        this.messageOwnerRegisterView = (android.widget.LinearLayout) bindings[20];
        this.passwordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.passwordTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.phoneOrEmailEditText = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.phoneOrEmailTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.startGuideline = (androidx.constraintlayout.widget.Guideline) bindings[12];
        this.titleLoginTenantTextView = (android.widget.TextView) bindings[14];
        this.titlePasswordTextView = (android.widget.TextView) bindings[18];
        this.titlePhoneNumberOrEmailTextView = (android.widget.TextView) bindings[16];
        this.forgotPasswordTextView.setTag(null);
        this.loginAppleView.setTag(null);
        this.loginFacebookView.setTag(null);
        this.loginGoogleView.setTag(null);
        // Makes this binding the container of the included one, so a rebind the child requests
        // goes through this binding.
        setContainedBinding(this.loginOptionsView);
        this.loginTenantButton.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.registerTenantTextView = (android.widget.TextView) bindings[7];
        this.registerTenantTextView.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneOrEmailEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 5);
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 4);
        mCallback8 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Runs last so the callbacks that the scheduled pass attaches already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit that executeBindings tests. Assignment rather than
                // or-ing drops any narrower bits already set.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, because its views are bound by its own
        // executeBindings.
        loginOptionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (loginOptionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects setActivity and 6 selects setViewModel. Any other id returns false and
        // changes nothing, and a wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.LoginTenantActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.LoginTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.LoginTenantActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 marks the activity, but executeBindings tests only 0x8, so this bit just keeps
            // hasPendingBindings true until the next pass. The handlers pick up the new activity
            // on their own by reading mActivity when events happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.LoginTenantViewModel ViewModel) {
        // Stores the view model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so both follow the same lifecycle.
        loginOptionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id falls through to false.
            case 0 :
                return onChangeLoginOptionsView((com.weldelin.dabang.databinding.PartialLoginOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginOptionsView(com.weldelin.dabang.databinding.PartialLoginOptionsBinding LoginOptionsView, int fieldId) {
        // Only property id 0 of the child sets 0x1 and returns true, which tells the base class to
        // schedule a rebind. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation. Flags of 0x1 or 0x2 alone give 0 here and
        // skip this block, but the child still runs below.
        if ((dirtyFlags & 0x8L) != 0) {

            this.forgotPasswordTextView.setOnClickListener(mCallback8);
            this.loginAppleView.setOnClickListener(mCallback3);
            this.loginFacebookView.setOnClickListener(mCallback1);
            this.loginGoogleView.setOnClickListener(mCallback7);
            this.loginTenantButton.setOnClickListener(mCallback6);
            this.registerTenantTextView.setOnClickListener(mCallback2);
            // Only on-text-changed callbacks are installed; the before, after and inverse watcher
            // slots stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneOrEmailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the child's pending bindings on every pass, whatever this binding's own flags held.
        executeBindingsOn(loginOptionsView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // Read once so the null check and the call use one reference; with no activity set, every
        // click is dropped.
        com.weldelin.dabang.LoginTenantActivity activity = mActivity;



        switch(sourceId) {
            // sourceId 1 comes from mCallback7 on loginGoogleView.
            case 1: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {


                    activity.loginGoogle();
                }
                break;
            }
            // sourceId 7 comes from mCallback2 on registerTenantTextView. This case tests the
            // first of the two flag locals and the other cases use the second, with the same
            // effect.
            case 7: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openRegisterTenant();
                }
                break;
            }
            // sourceId 3 comes from mCallback3 on loginAppleView.
            case 3: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {


                    activity.loginApple();
                }
                break;
            }
            // sourceId 8 comes from mCallback8 on forgotPasswordTextView.
            case 8: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {


                    activity.openForgotPassword();
                }
                break;
            }
            // sourceId 6 comes from mCallback6 on loginTenantButton.
            case 6: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {


                    activity.submitLoginTenant();
                }
                break;
            }
            // sourceId 2 comes from mCallback1 on loginFacebookView.
            case 2: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {


                    activity.loginFacebook();
                }
                break;
            }
        }
    }
    /**
     * The edited text and its offsets are not passed on; the activity only learns which field
     * changed.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        com.weldelin.dabang.LoginTenantActivity activity = mActivity;



        switch(sourceId) {
            // sourceId 5 comes from mCallback5 on passwordEditText.
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onPasswordTextChanged();
                }
                break;
            }
            // sourceId 4 comes from mCallback4 on phoneOrEmailEditText.
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onPhoneNumberOrEmailTextChanged();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
