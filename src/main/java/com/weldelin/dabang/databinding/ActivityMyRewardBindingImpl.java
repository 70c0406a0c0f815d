/*
 * Connects the my-reward layout to its view model: it finds the layout's views once, observes two
 * LiveData values on the view model, and uses them to drive the loading view's visibility and the
 * empty-reward message. Setters and LiveData callbacks only set bits in a shared dirty-flag word
 * and request a rebind. executeBindings later takes a snapshot of those bits and refreshes only
 * the views whose inputs changed. The constructor must capture the views and clear their binding
 * tags before invalidateAll forces the first full pass.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityMyRewardBindingImpl extends ActivityMyRewardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed because the
     * root, the empty-reward text and the loading view are found through their binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myRewardToolbarView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.soonBillView, 4);
        sViewsWithIds.put(R.id.allRewardView, 5);
        sViewsWithIds.put(R.id.allRewardTextView, 6);
        sViewsWithIds.put(R.id.onProcessRewardView, 7);
        sViewsWithIds.put(R.id.onProcessRewardTextView, 8);
        sViewsWithIds.put(R.id.successRewardView, 9);
        sViewsWithIds.put(R.id.successRewardTextView, 10);
        sViewsWithIds.put(R.id.failedRewardView, 11);
        sViewsWithIds.put(R.id.failedRewardTextView, 12);
        sViewsWithIds.put(R.id.myVoucherView, 13);
        sViewsWithIds.put(R.id.myRewardRecyclerView, 14);
        sViewsWithIds.put(R.id.emptyRewardView, 15);
    }

    private final LinearLayout rootLayout;
    private final TextView emptyRewardTextView;

    public ActivityMyRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 16 slots, indices 0 to 15, covering the tagged views (0 to 2) and the
        // id-mapped ones (3 to 15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the loading LiveData and slot 1 the empty-reward
        // text, matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.weldelin.dabang.helper.LoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Tagged views have their binding tag reset to null once they are stored in a field.
        this.loadingView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyRewardTextView = (android.widget.TextView) bindings[1];
        this.emptyRewardTextView.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Starts with every input dirty, so the first pass writes both views even if no view model
        // is ever set, giving a hidden-or-false loading state and a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies inside both masks 0x19 and 0x1a and
                // so already forces a refresh of both the loading view and the text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout has no included child
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 1 or 16, so the caller can tell this layout does not
        // use the variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.MyRewardActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MyRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.weldelin.dabang.ui.activities.MyRewardActivity Activity) {
        // Only stores the activity: no flag is set and no rebind is requested, and executeBindings
        // never reads it.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.MyRewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // 0x8 marks a new view model and lies in both 0x19 and 0x1a, so both LiveData
                // values are re-read and re-registered from the new model.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from observed slot localFieldId to that LiveData's handler; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEmptyRewardTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MyRewardViewModelLoading, int fieldId) {
        // Field id 0 means the whole value changed; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in 0x19 but not in 0x1a, so a loading change alone refreshes only
                    // the loading view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyRewardTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> MyRewardViewModelEmptyRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in 0x1a (0x2 & 0x19 = 0), so a new message leaves the
                    // loading view untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyRewardTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmptyRewardText = null;
        boolean viewModelLoadingGet = false;
        com.weldelin.dabang.viewModels.MyRewardViewModel viewModel = mViewModel;

        // 0x1b is the union of the two masks below; when neither group is dirty, nothing is read
        // from the view model.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Registering even a null LiveData replaces any observer on slot 0, so a
                    // previous view model's loading value stops driving this binding.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue(), a missing value counts as false
                    viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyRewardText
                        viewModelEmptyRewardText = viewModel.getEmptyRewardText();
                    }
                    // Same for slot 1; with a null view model or null LiveData, the text stays
                    // null.
                    updateLiveDataRegistration(1, viewModelEmptyRewardText);


                    if (viewModelEmptyRewardText != null) {
                        // read viewModel.emptyRewardText.getValue()
                        viewModelEmptyRewardTextGet = viewModelEmptyRewardText.getValue();
                    }
            }
        }
        // Views are written after all reads and use the same masks; for example, a pass started
        // only by 0x2 skips this call.
        if ((dirtyFlags & 0x19L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null text is passed through unchanged when there is no view model or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyRewardTextView, viewModelEmptyRewardTextGet);
        }
    }
    // dirty flags; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
