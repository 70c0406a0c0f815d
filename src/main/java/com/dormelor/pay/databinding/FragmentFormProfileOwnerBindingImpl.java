/*
 * Keeps the owner name and e-mail fields in two-way sync with the OwnerDataModel held in the view
 * model's ownerDataModel LiveData. Setting a view model, a LiveData update and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * re-observes the LiveData, and copies the name and e-mail into the fields. The text watchers are
 * attached only on full invalidation, and they route user edits back to the model through the two
 * inverse listeners. The constructor calls invalidateAll, so the first pass both fills the fields
 * and attaches the watchers.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.BR;
import com.dormelor.pay.models.OwnerDataModel;
import com.dormelor.pay.viewModels.FormDataOwnerViewModel;

/**
 * Concrete binding for the owner profile form; a fresh instance starts fully invalidated.
 */
public class FragmentFormProfileOwnerBindingImpl extends FragmentFormProfileOwnerBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout's root view, found at index 0 of the mapped array.
     */
    @NonNull
    private final ScrollView rootScrollView;
    // Writes the edited e-mail back into viewModel.ownerDataModel
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEditText);
            FormDataOwnerViewModel viewModel = mViewModel;
            // If the view model, its LiveData or the current model is null, the edit is dropped
            // and nothing is written.
            if (viewModel != null) {
                MutableLiveData<OwnerDataModel> viewModelOwnerDataModel1 = viewModel.getOwnerDataModel();
                if (viewModelOwnerDataModel1 != null) {
                    OwnerDataModel viewModelOwnerDataModel = viewModelOwnerDataModel1.getValue();
                    if (viewModelOwnerDataModel != null) {
                        viewModelOwnerDataModel.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes the edited name back into viewModel.ownerDataModel
    private InverseBindingListener fullNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same null chain as the e-mail listener; the only difference is that it
            // calls setName.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fullNameEditText);
            FormDataOwnerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<OwnerDataModel> viewModelOwnerDataModel1 = viewModel.getOwnerDataModel();
                if (viewModelOwnerDataModel1 != null) {
                    OwnerDataModel viewModelOwnerDataModel = viewModelOwnerDataModel1.getValue();
                    if (viewModelOwnerDataModel != null) {
                        viewModelOwnerDataModel.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 means the ownerDataModel LiveData changed, 0x2 means the view model was replaced and
     * 0x4 means a full invalidation. The starting value of -1L is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentFormProfileOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root for three tagged views. Index 0 is the ScrollView, 1 is the full name
        // field and 2 is the e-mail field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFormProfileOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, slot 0, which executeBindings fills with
        // the ownerDataModel LiveData.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.emailEditText.setTag(null);
        this.fullNameEditText.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Links the root view to this binding so later lookups of the binding from that view find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone passes both masks in executeBindings, so
                // the fields are refilled and the watchers re-attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares only BR.viewModel; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FormDataOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FormDataOwnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set before requestRebind so that the pending pass sees the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ownerDataModel LiveData that executeBindings registers; other
                // slots report no change.
                return onChangeViewModelOwnerDataModel((MutableLiveData<OwnerDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOwnerDataModel(MutableLiveData<OwnerDataModel> ViewModelOwnerDataModel, int fieldId) {
        // A LiveData update arrives as BR._all and marks 0x1; any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOwnerDataModelName = null;
        FormDataOwnerViewModel viewModel = mViewModel;
        String viewModelOwnerDataModelEmail = null;
        OwnerDataModel viewModelOwnerDataModelValue = null;
        MutableLiveData<OwnerDataModel> viewModelOwnerDataModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ownerDataModel
                    viewModelOwnerDataModel = viewModel.getOwnerDataModel();
                }
                // Re-registers slot 0 on every pass, which moves the observer to the new LiveData
                // when the view model is replaced. Passing null leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelOwnerDataModel);


                if (viewModelOwnerDataModel != null) {
                    // read viewModel.ownerDataModel.getValue()
                    viewModelOwnerDataModelValue = viewModelOwnerDataModel.getValue();
                }


                // When there is no model, both name and e-mail stay null and are passed to the
                // fields as null.
                if (viewModelOwnerDataModelValue != null) {
                    // read viewModel.ownerDataModel.name
                    viewModelOwnerDataModelName = viewModelOwnerDataModelValue.getName();
                    // read viewModel.ownerDataModel.email
                    viewModelOwnerDataModelEmail = viewModelOwnerDataModelValue.getEmail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any dirty bit reaches this step. For example, a LiveData update gives 0x1, and 0x1 &
            // 0x7 = 0x1, so both fields are rewritten; 0x1 & 0x4 = 0, so the watchers below are
            // skipped.
            TextViewBindingAdapter.setText(this.emailEditText, viewModelOwnerDataModelEmail);
            TextViewBindingAdapter.setText(this.fullNameEditText, viewModelOwnerDataModelName);
        }
        // Only invalidateAll sets 0x4, so the watchers are attached once on the first pass rather
        // than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.fullNameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fullNameInverseListener);
        }
    }
}
