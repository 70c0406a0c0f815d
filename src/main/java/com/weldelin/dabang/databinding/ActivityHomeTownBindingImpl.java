/*
 * Binds a layout with an included toolbar, a search card, a list and a cancel icon, and drives the
 * cancel icon's visibility from the view model's isCancelVisible LiveData. setViewModel stores the
 * model, sets dirty bit 0x4 and requests a rebind. executeBindings then reads isCancelVisible,
 * registers on it as observed local field 0, and passes its unboxed value to ViewKt.setVisible.
 * When that LiveData changes, onFieldChange sets bit 0x1 and the pass runs again. Bits 0x1, 0x4
 * and 0x8 together, mask 0xd, decide when visibility is recomputed.
 */
package com.weldelin.dabang.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeTownBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.ImageView cancelImageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityRecyclerView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final androidx.cardview.widget.CardView searchCityCardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchCityEditText;
    /**
     * Null when the inflated tree has no view at slot 2. Otherwise it is a child binding that
     * ToolbarCenterBinding.bind builds on that included view.
     */
    @Nullable
    public final ToolbarCenterBinding toolbarCenterView;
    @Nullable
    protected com.weldelin.dabang.HomeTownActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.HomeTownViewModel mViewModel;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Starts at slot 2. Slot 1 holds cancelImageView, which mapBindings locates through its
        // layout tag rather than this id table, and which the constructor later untags.
        sViewsWithIds.put(com.weldelin.dabang.R.id.toolbarCenterView, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.searchCityCardView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.searchCityEditText, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.cityRecyclerView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.loadingView, 6);
    }
    // Bit mask of bindings waiting for a rebind
    public long mDirtyFlags = -1L;

    public ActivityHomeTownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHomeTownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Field 0 is the isCancelVisible LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1);
        this.cancelImageView = (android.widget.ImageView) bindings[1];
        this.cityRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[6];
        this.searchCityCardView = (androidx.cardview.widget.CardView) bindings[3];
        this.searchCityEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.toolbarCenterView = (bindings[2] != null) ? ToolbarCenterBinding.bind((android.view.View) bindings[2]) : null;
        // Clears the layout tag mapBindings used to locate this view, now that the view is held in
        // a field.
        this.cancelImageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask, so a full invalidate makes executeBindings
                // re-read isCancelVisible.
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
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.HomeTownActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.HomeTownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.HomeTownActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Sets bit 0x4 under the lock, then notifies listeners of property 6, the same id setVariable
     * uses for the view model, and schedules a rebind. Passing null is allowed and leads to false
     * being applied in executeBindings.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.HomeTownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCancelVisible(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the whole LiveData value. Only that id sets bit 0x1 and returns true,
     * which makes the base class schedule a rebind; any other id is ignored.
     */
    private boolean onChangeViewModelIsCancelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCancelVisible, int fieldId) {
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
        // The flags are copied and zeroed under one lock. A change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCancelVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCancelVisible = null;
        com.weldelin.dabang.viewModels.HomeTownViewModel viewModel = mViewModel;

        // Mask 0xd is 0x1|0x4|0x8. For example, after setViewModel the flags are 0x4, and 0x4 &
        // 0xd = 0x4, so this block runs; a lone 0x2 gives 0x2 & 0xd = 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCancelVisible
                    viewModelIsCancelVisible = viewModel.isCancelVisible();
                }
                // Registers even when null. Switching to a different LiveData drops the listener
                // on the old one, and null leaves field 0 with no listener at all.
                updateLiveDataRegistration(0, viewModelIsCancelVisible);

                // safeUnbox turns a null Boolean into false, so a LiveData holding no value yet
                // yields false.
                if (viewModelIsCancelVisible != null) {
                    // read viewModel.isCancelVisible.getValue()
                    viewModelIsCancelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsCancelVisible.getValue());
                }
        }
        // Uses the same mask as the read above, so the view is written only in passes that
        // recomputed the value; otherwise cancelImageView keeps its last state.
        if ((dirtyFlags & 0xdL) != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.cancelImageView, viewModelIsCancelVisibleGetValue);
        }
    }
}
