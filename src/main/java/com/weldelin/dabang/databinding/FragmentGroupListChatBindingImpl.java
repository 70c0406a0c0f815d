/*
 * Binds the group chat list layout to a ChatViewModel so that the loading view follows the view
 * model's loadingGroup LiveData. Setting the view model, or a change in that LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-registers the LiveData observer in local slot 0 and passes the unboxed Boolean
 * to setVisible. The fragment variable is stored but never read during binding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.fragments.GroupListChannelFragment;

public class FragmentGroupListChatBindingImpl extends FragmentGroupListChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root
        // and slot 1 is the loading view, which has no entry here and is found by its binding tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.appBarView, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.backImageView, 4);
        sViewsWithIds.put(R.id.chatTitleView, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.toolbarLineView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.groupChatRecyclerView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emptyStateView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only stores the fragment: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setFragment(@Nullable GroupListChannelFragment Fragment) {
        this.mFragment = Fragment;
    }

    public FragmentGroupListChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the loading view and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGroupListChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here the single loadingGroup LiveData.
        // The bindings entries follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags the layout used for view lookup. setRootTag then links the root
        // to this binding so that a later bind on the same view can find it.
        this.loadingGroupChatView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask tested in executeBindings, so a full invalidate
                // rebinds the loading view even when no view model is set.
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
        boolean variableSet = true;
        // An unmatched id returns false, which tells the caller that the variable does not belong
        // to this layout.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.GroupListChannelFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks that the view model was replaced, and the 0xd mask includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private boolean onChangeLoadingGroup(MutableLiveData<Boolean> ViewModelLoadingGroup, int fieldId) {
        // fieldId 0 is the whole-value change reported for the observed LiveData. Any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings.
        // With one local field there is no other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingGroup((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingGroup = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGroupGet = false;
        com.weldelin.dabang.viewModels.ChatViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8: the LiveData changed, the view model was replaced, or everything
        // was invalidated. For example, after setViewModel alone dirtyFlags is 0x4, and 0x4 & 0xd
        // is 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.loadingGroup
                viewModelLoadingGroup = viewModel.isLoadingGroup();
            }
            // Called even with null, so the LiveData of a cleared or replaced view model stops
            // being observed.
            updateLiveDataRegistration(0, viewModelLoadingGroup);


            if (viewModelLoadingGroup != null) {
                // read viewModel.loadingGroup.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGroupGet = viewModelLoadingGroup.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingGroup.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGroupGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGroupGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingGroupChatView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGroupGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingGroup
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
