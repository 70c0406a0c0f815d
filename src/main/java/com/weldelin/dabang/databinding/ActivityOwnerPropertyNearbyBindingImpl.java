/*
 * Binds the nearby owner property screen: the toolbar's navigation button calls the activity's
 * onBackPressed, and a text view shows the view model's property name LiveData. Setting the
 * activity or view model, a LiveData change and invalidateAll each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits, re-registers
 * the LiveData observer in local field slot 0, reads the current value, and applies only the steps
 * the bits call for. Later value changes come back through onFieldChange, which marks the text
 * dirty again.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityOwnerPropertyNearbyBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ownerPropertyNearbyAppBarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar ownerPropertyNearbyToolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout ownerPropertyTabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager ownerPropertyViewPager;
    @Nullable
    protected com.weldelin.dabang.ui.activities.OwnerPropertyNearbyActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 3 to 5. Slots 0 to 2 (the root, the property name text and the
        // toolbar) are found through binding tags.
        sViewsWithIds.put(R.id.ownerPropertyNearbyAppBarLayout, 3);
        sViewsWithIds.put(R.id.ownerPropertyTabLayout, 4);
        sViewsWithIds.put(R.id.ownerPropertyViewPager, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final android.widget.TextView propertyNameTextView;
    // listeners
    private final android.view.View.OnClickListener navigationClickListener;

    public ActivityOwnerPropertyNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOwnerPropertyNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the property name LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1);
        this.ownerPropertyNearbyAppBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.ownerPropertyNearbyToolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.ownerPropertyTabLayout = (com.google.android.material.tabs.TabLayout) bindings[4];
        this.ownerPropertyViewPager = (androidx.viewpager.widget.ViewPager) bindings[5];
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.propertyNameTextView = (android.widget.TextView) bindings[1];
        this.propertyNameTextView.setTag(null);
        this.ownerPropertyNearbyToolbar.setTag(null);
        setRootTag(root);
        // listeners
        navigationClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means the property name value changed, 0x2 the activity, 0x4 the
                // view model, and 0x8 a full invalidate, which also attaches the navigation
                // listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 16 reach setActivity and setViewModel, and unknown ids return false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.OwnerPropertyNearbyActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.weldelin.dabang.ui.activities.OwnerPropertyNearbyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests, so an activity change
            // alone reapplies nothing. The navigation callback reads mActivity when it is tapped
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model causes a fresh read of its property
            // name and a new observer registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPropertyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPropertyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPropertyName, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.OwnerPropertyNearbyActivity activity = mActivity;
        com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel viewModel = mViewModel;
        java.lang.String viewModelPropertyNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPropertyName = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. For example, setActivity alone leaves only 0x2, and 0x2 &
        // 0xd is 0, so the text is neither reread nor reset.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.propertyName
                    viewModelPropertyName = viewModel.getPropertyName();
                }
                // Runs even when viewModel is null. Registering null in slot 0 drops the observer
                // left on a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelPropertyName);


                if (viewModelPropertyName != null) {
                    // read viewModel.propertyName.getValue()
                    viewModelPropertyNameGetValue = viewModelPropertyName.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or a null LiveData value leaves viewModelPropertyNameGetValue
            // null, and that null is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyNameTextView, viewModelPropertyNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate (bit 0x8), which the constructor's invalidateAll
            // supplies.
            this.ownerPropertyNearbyToolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean activityNotNull = false;
        // Reads mActivity once into a local, so the null check and the call use the same
        // reference.
        com.weldelin.dabang.ui.activities.OwnerPropertyNearbyActivity activity = mActivity;
        // activity != null
        activityNotNull = activity != null;
        if (activityNotNull) {
            // activity.onBackPressed()
            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
