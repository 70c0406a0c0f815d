/*
 * Wires the change-phone-number layout to its fragment. The constructor maps five view slots,
 * creates a text-change callback and a click callback with this binding as their listener, and
 * schedules a first rebind. On that rebind executeBindings sees bit 0x4 and installs the callbacks
 * on the phone field and the send button. When an event fires, the callback methods read mFragment
 * at that moment and call onPhoneNumberTextChanged or sendPhoneNumber. Because of this, replacing
 * the fragment later needs no listener rebinding. The view model is only stored.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldelin.dabang.R;
import com.weldelin.dabang.fragments.ownerOnboardingRegister.ChangePhoneNumberFragment;
import com.weldelin.dabang.generated.callback.OnClickListener;
import com.weldelin.dabang.generated.callback.OnTextChanged;
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.ui.views.MamiButtonView;

public class FragmentChangePhoneNumberBindingImpl extends FragmentChangePhoneNumberBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 and 4 are looked up by id; slots 1 and 2 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleChangePhoneNumberTextView, 3);
        // This id comes from the com.weldelin.mami.kos R class, not from the R class imported
        // above.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.phoneNumberInputLayout, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;

    public FragmentChangePhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, edit text, button, title and input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields and then the views in the superclass's parameter order:
        // slot 1 edit text, 4 input layout, 2 button, 3 title.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[4]
            , (MamiButtonView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root ConstraintLayout is kept privately; only the four views above are public.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags of the root and the two views with listeners are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.sendPhoneNumberButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        // Ids 1 and 2 come back as sourceId. Both callbacks are assigned before invalidateAll, so
        // the rebind it requests finds them set.
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x4, the only bit executeBindings acts on, and requests the rebind that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing; any bit 0x1 from setFragment is dropped, which is
                // harmless because 0x4 covers the full pass.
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
        // Returns false for ids other than 6 and 16 without touching either field.
        boolean variableSet = true;
        // 6: fragment, 16: viewModel
        if (6 == variableId) {
            setFragment((ChangePhoneNumberFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((RegisterOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ChangePhoneNumberFragment Fragment) {
        // Sets bit 0x1, notifies property 6 and requests a rebind. executeBindings ignores bit
        // 0x1, so that pass changes no view; the new fragment takes effect at the next callback.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RegisterOwnerViewModel ViewModel) {
        // Stores the view model without a dirty bit or notification; nothing in this binding reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set while this pass runs stay set for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePhoneNumberFragment fragment = mFragment;

        // Example: right after construction the flags are 0x4, so both listeners are attached;
        // flags of 0x1 from setFragment alone attach nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the on-text-changed slot is filled; the before, after and inverse listeners are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            this.sendPhoneNumberButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        boolean fragmentJavaLangObjectNull = false;
        ChangePhoneNumberFragment fragment = mFragment;

        // With no fragment set the text change is dropped; sourceId and the text arguments are
        // ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onPhoneNumberTextChanged();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        ChangePhoneNumberFragment fragment = mFragment;

        // A click with no fragment set does nothing; sourceId and the clicked view are ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.sendPhoneNumber();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
