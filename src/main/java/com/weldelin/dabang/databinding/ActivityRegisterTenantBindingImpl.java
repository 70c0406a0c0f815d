/*
 * Connects the tenant-registration form to its activity. Four text fields and two clickable views
 * get listeners that call back into this class with a numeric source id, and the two
 * _internalCallback methods route each id to a method on whatever activity is stored at that
 * moment. The listeners are created once in the constructor and installed only during the full
 * bind that invalidateAll schedules. setActivity marks a dirty bit and requests a rebind, while
 * the view model is only stored.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldelin.mami.kos.R;

public class ActivityRegisterTenantBindingImpl extends ActivityRegisterTenantBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener, com.weldelin.dabang.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of views that are reachable but carry no binding; they take slots 7 to 20. Slots 1
        // to 6 are absent here because those views are found by their layout tags, which the
        // constructor clears afterward.
        sViewsWithIds.put(R.id.registerTenantToolbarView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.startGuideline, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.endGuideline, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.personalDataTextView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleFullNameTextView, 11);
        sViewsWithIds.put(R.id.fullNameTextInputLayout, 12);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titlePhoneNumberTextView, 13);
        sViewsWithIds.put(R.id.phoneNumberTextInputLayout, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleEmailTextView, 15);
        sViewsWithIds.put(R.id.emailTextInputLayout, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titlePasswordTextView, 17);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.alreadyAccountTextView, 19);
        sViewsWithIds.put(R.id.loadingView, 20);
    }
    /**
     * Bit 0x4 marks a full rebind and 0x1 a changed activity; starting at -1 keeps the binding
     * pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Each callback keeps the number given to its constructor, and that number is the sourceId the
     * callback switches receive.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    public ActivityRegisterTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, six tagged views and the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is alphabetical by field
        // rather than by slot; the email field, for example, is slot 3 but comes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.weldelin.dabang.helper.LoadingView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // The layout tags were only needed to find these views and are cleared once each view is
        // held.
        this.emailEditText.setTag(null);
        this.fullNameEditText.setTag(null);
        this.loginTenantTextView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.tenantRegisterButton.setTag(null);
        setRootTag(root);
        // Numbers 1 to 4 are text watchers and 5 and 6 are click listeners; they must match the
        // cases in the two callback switches.
        mCallback6 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 4);
        mCallback2 = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 2);
        mCallback1 = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 1);
        mCallback5 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 3);
        // Sets 0x4 so the first executeBindings installs all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, the only bit executeBindings acts on.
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
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.RegisterTenantActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.RegisterTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.RegisterTenantActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings does not test 0x1. If the activity is replaced after the first bind,
            // the flags become 0x1 and the 0x4 block is skipped; the installed listeners then read
            // the new mActivity when they next fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.RegisterTenantViewModel ViewModel) {
        // No dirty bit and no rebind, since nothing in this class reads the view model.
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
        com.weldelin.dabang.RegisterTenantActivity activity = mActivity;
        // The listeners depend on no variable, so they are installed only on a full rebind and not
        // when the activity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-text-changed slot is filled; the before, after and inverse slots are
            // null. Each field gets one watcher that reports its source id: full name 1, phone 2,
            // email 3, password 4.
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback3, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.fullNameEditText, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            // Per the click switch, source id 6 closes the screen and 5 submits the form.
            this.loginTenantTextView.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback4, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback2, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            this.tenantRegisterButton.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        // Read at click time, so the most recently set activity is the one called.
        com.weldelin.dabang.RegisterTenantActivity activity = mActivity;



        switch(sourceId) {
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // A click while no activity is set does nothing.
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.submitTenantRegister();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        boolean activityJavaLangObjectNull = false;
        // The text and its positions are ignored; the activity is only told which field changed,
        // and only when an activity is set.
        com.weldelin.dabang.RegisterTenantActivity activity = mActivity;



        // activity != null
        activityJavaLangObjectNull = (((activity) != (null)));
        // Each source id matches the field its watcher was attached to in executeBindings.
        switch(sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {
                    // activity.onNameTextChanged()
                    activity.onNameTextChanged();
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    // activity.onPhoneNumberTextChanged()
                    activity.onPhoneNumberTextChanged();
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {
                    // activity.onEmailTextChanged()
                    activity.onEmailTextChanged();
                }
                break;
            }
            case 4: {
                if (activityJavaLangObjectNull) {
                    // activity.onPasswordTextChanged()
                    activity.onPasswordTextChanged();
                }
                break;
            }
        }
    }
}
