/*
 * Binds the phone-tenant status dialog to its dialog and view model. One observed
 * LiveData<Boolean>, isPhoneRegistered, picks the title text and color, the message text and the
 * background of the continue button. The close button forwards clicks to the dialog, and the
 * continue button forwards them to the view model. Setters and the LiveData callback only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and updates
 * only the views under masks that match. The click listeners are cached objects that each pass
 * re-points at the current target.
 */
package com.dormelor.pay.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.dialogs.StatusPhoneTenantDialog;
import com.dormelor.pay.viewModels.PhoneTenantCheckViewModel;

public class DialogStatusPhoneTenantBindingImpl extends DialogStatusPhoneTenantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view the constructor reads is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The continue button at mapped index 4. It is held here rather than in the abstract base, and
     * its background and click handler come from the view model.
     */
    @NonNull
    public final AppCompatButton mboundView4;
    /**
     * Both listeners are created lazily in executeBindings, then reused; each pass re-points them
     * with setValue.
     */
    public OnClickListenerImpl viewModelListener;
    public OnClickListenerImpl1 dialogListener;

    public DialogStatusPhoneTenantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 the root ConstraintLayout, 1 closeButton, 2 titleTextView, 3
        // messageTextView and 4 the continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogStatusPhoneTenantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, serves isPhoneRegistered.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.messageTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which lies inside all three masks, 0xa, 0xc and 0xd, so the
        // first pass sets every listener, text, color and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids change nothing and return false.
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((StatusPhoneTenantDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PhoneTenantCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable StatusPhoneTenantDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 lies only in mask 0xa, so a new dialog rebinds just the close button's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PhoneTenantCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xc and 0xd, so a new view model re-reads isPhoneRegistered,
            // re-registers its observer and re-points the continue listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<?> viewModelIsPhoneRegistered = (MutableLiveData<?>) object;
        boolean changed = false;
        // 0x1 lies only in 0xd, so a LiveData change refreshes the texts, color and background but
        // leaves both listeners as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive during the
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsPhoneRegistered = null;
        StatusPhoneTenantDialog dialog = mDialog;
        Boolean viewModelIsPhoneRegisteredGetValue = null;
        OnClickListenerImpl1 dialogOnClickListenerAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneRegisteredGetValue = false;
        String dialogMessageTenantAndroidStringMsgTenantRegisteredDialogMessageTenantAndroidStringMsgTenantNotRegistered = null;
        int viewTitleTextViewGetResourcesGetColorViewTitleTextViewGetResourcesGetColorViewTitleTextViewGetResourcesGetColorViewTitleTextViewGetResourcesGetColorAlgaeGreenTitleTextViewGetResourcesGetColorOrangeyRedTwo = 0;
        PhoneTenantCheckViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelContinueProcessPhoneAndroidViewViewOnClickListener = null;
        Drawable viewRootAndroidxAppcompatAppCompatResourcesGetDrawableViewRootAndroidxAppcompatAppCompatResourcesGetDrawableViewRootAndroidxAppcompatAppCompatResourcesGetDrawableViewRootAndroidxAppcompatAppCompatResourcesGetDrawableBgAlgaeGreenRoundedViewRootAndroidxAppcompatAppCompatResourcesGetDrawableBgReddishOrangeRounded = null;
        String dialogMessageTenantAndroidStringMsgPhoneRegisteredDialogMessageTenantAndroidStringMsgPhoneNotRegistered = null;

        // 0xa is dialog (0x2) plus the catch-all bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null dialog the local stays null, and the close button is later given a
                // null listener, which clears its click handling.
                if (dialog != null) {
                    // read dialog::dismissDialog
                    dialogOnClickListenerAndroidViewViewOnClickListener = (((dialogListener == null) ? (dialogListener = new OnClickListenerImpl1()) : dialogListener).setValue(dialog));
                }
        }

        // 0xd is isPhoneRegistered (0x1), viewModel (0x4) and the catch-all bit (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // The extra 0xc test skips the listener when only 0x1 is set. The setter at the
                // end is also guarded by 0xc, so in that case the button keeps its current
                // listener.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::continueProcessPhone
                    viewModelContinueProcessPhoneAndroidViewViewOnClickListener = (((viewModelListener == null) ? (viewModelListener = new OnClickListenerImpl()) : viewModelListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel.isPhoneRegistered
                    viewModelIsPhoneRegistered = viewModel.isPhoneRegistered();
                }
                // Registers or replaces the observer in slot 0. A null view model passes null,
                // which drops it.
                updateLiveDataRegistration(0, viewModelIsPhoneRegistered);


                if (viewModelIsPhoneRegistered != null) {
                    // read viewModel.isPhoneRegistered.getValue()
                    viewModelIsPhoneRegisteredGetValue = viewModelIsPhoneRegistered.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneRegistered.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneRegisteredGetValue = ViewDataBinding.safeUnbox(viewModelIsPhoneRegisteredGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneRegisteredGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneRegisteredGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Each of the four values is a two-way choice on the unboxed flag, and a null view
                // model, LiveData or value unboxes to false. For example, true gives the
                // algae_green title color, msg_phone_registered, msg_tenant_registered and
                // bg_algae_green_rounded. False gives orangey_red_two, msg_phone_not_registered,
                // msg_tenant_not_registered and bg_reddish_orange_rounded.
                viewTitleTextViewGetResourcesGetColorViewTitleTextViewGetResourcesGetColorViewTitleTextViewGetResourcesGetColorViewTitleTextViewGetResourcesGetColorAlgaeGreenTitleTextViewGetResourcesGetColorOrangeyRedTwo = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneRegisteredGetValue) ? (getColorFromResource(titleTextView, R.color.algae_green)) : (getColorFromResource(titleTextView, R.color.orangey_red_two)));
                dialogMessageTenantAndroidStringMsgTenantRegisteredDialogMessageTenantAndroidStringMsgTenantNotRegistered = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneRegisteredGetValue) ? (messageTextView.getResources().getString(R.string.msg_tenant_registered)) : (messageTextView.getResources().getString(R.string.msg_tenant_not_registered)));
                // The drawable is loaded through AppCompatResources with the button's own context.
                viewRootAndroidxAppcompatAppCompatResourcesGetDrawableViewRootAndroidxAppcompatAppCompatResourcesGetDrawableViewRootAndroidxAppcompatAppCompatResourcesGetDrawableViewRootAndroidxAppcompatAppCompatResourcesGetDrawableBgAlgaeGreenRoundedViewRootAndroidxAppcompatAppCompatResourcesGetDrawableBgReddishOrangeRounded = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneRegisteredGetValue) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_algae_green_rounded)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_reddish_orange_rounded)));
                dialogMessageTenantAndroidStringMsgPhoneRegisteredDialogMessageTenantAndroidStringMsgPhoneNotRegistered = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneRegisteredGetValue) ? (titleTextView.getResources().getString(R.string.msg_phone_registered)) : (titleTextView.getResources().getString(R.string.msg_phone_not_registered)));
        }
        // The close listener is applied only when its inputs changed, which keeps it in step with
        // the computation under the same 0xa mask.
        if ((dirtyFlags & 0xaL) != 0) {
            this.closeButton.setOnClickListener(dialogOnClickListenerAndroidViewViewOnClickListener);
        }
        // The four appearance updates share mask 0xd, so the title, message, color and background
        // always come from the same flag value.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, viewRootAndroidxAppcompatAppCompatResourcesGetDrawableViewRootAndroidxAppcompatAppCompatResourcesGetDrawableViewRootAndroidxAppcompatAppCompatResourcesGetDrawableViewRootAndroidxAppcompatAppCompatResourcesGetDrawableBgAlgaeGreenRoundedViewRootAndroidxAppcompatAppCompatResourcesGetDrawableBgReddishOrangeRounded);
            TextViewBindingAdapter.setText(this.messageTextView, dialogMessageTenantAndroidStringMsgTenantRegisteredDialogMessageTenantAndroidStringMsgTenantNotRegistered);
            TextViewBindingAdapter.setText(this.titleTextView, dialogMessageTenantAndroidStringMsgPhoneRegisteredDialogMessageTenantAndroidStringMsgPhoneNotRegistered);
            this.titleTextView.setTextColor(viewTitleTextViewGetResourcesGetColorViewTitleTextViewGetResourcesGetColorViewTitleTextViewGetResourcesGetColorViewTitleTextViewGetResourcesGetColorAlgaeGreenTitleTextViewGetResourcesGetColorOrangeyRedTwo);
        }
        // The continue listener is applied only under 0xc, the same mask that computed it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setOnClickListener(viewModelContinueProcessPhoneAndroidViewViewOnClickListener);
        }
    }
    /**
     * Passes each click on the continue button, together with the clicked view, to
     * continueProcessPhone on the stored view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public PhoneTenantCheckViewModel value;
        public OnClickListenerImpl setValue(PhoneTenantCheckViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings hand setOnClickListener
            // null, so this path never installs a listener whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.continueProcessPhone(arg0);
        }
    }
    /**
     * Passes each click on the close button, together with the clicked view, to dismissDialog on
     * the stored dialog.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public StatusPhoneTenantDialog value;
        public OnClickListenerImpl1 setValue(StatusPhoneTenantDialog value) {
            this.value = value;
            // Returns null for a null dialog, for the same reason as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.dismissDialog(arg0);
        }
    }
    /**
     * Every read and write in this binding happens inside synchronized(this). The all-ones start
     * is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhoneRegistered
        flag 1 (0x2L): dialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L) to flag 11 (0x800L): branches of viewModel.isPhoneRegistered
    flag mapping end*/
}
