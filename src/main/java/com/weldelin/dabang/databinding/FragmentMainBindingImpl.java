/*
 * Binds the main home screen to a MainFragment and a MainViewModel, and passes both on to an
 * included promo layout whose binding it owns. The unread count LiveData is observed in one local
 * field; when it changes, executeBindings sets the count text and shows its container only when
 * the text is not empty. Fragment and view model setters mark their own bits and, in the next
 * pass, forward the new values to the included binding, which is then bound in the same pass. Two
 * click callbacks, told apart by source id, call the fragment's navigation methods.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

/**
 * Unlike the other bindings here, this class declares its view fields and variables itself instead
 * of taking them from an abstract parent.
 */
public class FragmentMainBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    /**
     * The public view fields are filled from bindings slots in the constructor and never
     * reassigned.
     */
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV alertSuccessSubmitDbetView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.TextView countUnreadChatTextView;
    @NonNull
    public final androidx.core.widget.NestedScrollView mainHomeScrollView;
    @NonNull
    public final android.widget.ImageView notificationHomeImageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView propertyCategoryRecyclerView;
    @NonNull
    public final android.widget.ImageView searchActionImageView;
    @NonNull
    public final android.widget.TextView searchActionTextView;
    @NonNull
    public final android.widget.TextView searchTypeTextView;
    @NonNull
    public final android.widget.ImageView toolbarHomeImageView;
    @NonNull
    public final android.widget.TextView usernameTextView;
    /**
     * Read by the click handler at click time and forwarded to the included binding during
     * executeBindings.
     */
    @Nullable
    protected com.weldelin.dabang.ui.fragments.MainFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.MainViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 slots; the include entry says the view in slot 5 holds the included
        // layout, whose binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"partial_home_promo"},
            new int[] {6},
            new int[] {com.weldelin.dabang.R.layout.partial_home_promo});
        // Slots 7 to 15 are found by view id; slots 0 to 5 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarHomeImageView, 7);
        sViewsWithIds.put(R.id.searchActionImageView, 8);
        sViewsWithIds.put(R.id.searchActionTextView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.mainHomeScrollView, 10);
        sViewsWithIds.put(com.dormelor.pay.R.id.usernameTextView, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.searchTypeTextView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.propertyCategoryRecyclerView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.alertSuccessSubmitDbetView, 14);
        sViewsWithIds.put(R.id.barrier, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Gets fragment and view model from this binding and is invalidated, checked and executed
     * together with it.
     */
    @NonNull
    private final com.weldelin.dabang.databinding.PartialHomePromoBinding mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the highest slot index, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the unread count LiveData in slot 0.
        super(bindingComponent, root, 1);
        this.alertSuccessSubmitDbetView = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[14];
        this.barrier = (androidx.constraintlayout.widget.Barrier) bindings[15];
        this.countUnreadChatTextView = (android.widget.TextView) bindings[3];
        this.mainHomeScrollView = (androidx.core.widget.NestedScrollView) bindings[10];
        this.notificationHomeImageView = (android.widget.ImageView) bindings[1];
        this.propertyCategoryRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.searchActionImageView = (android.widget.ImageView) bindings[8];
        this.searchActionTextView = (android.widget.TextView) bindings[9];
        this.searchTypeTextView = (android.widget.TextView) bindings[12];
        this.toolbarHomeImageView = (android.widget.ImageView) bindings[7];
        this.usernameTextView = (android.widget.TextView) bindings[11];
        this.countUnreadChatTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.weldelin.dabang.databinding.PartialHomePromoBinding) bindings[6];
        // Registers the included binding as a child, so its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.mboundView6);
        this.notificationHomeImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask in executeBindings, and the child is invalidated too so its own
            // views are fully refreshed.
            mDirtyFlags = 0x8L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.MainFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.MainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new fragment just reaches the included binding on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xc, so a new view model both re-reads the count and
            // reaches the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding's LiveData observers follow the same
        // lifecycle.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; other indexes return false and cause no rebind.
                return onChangeViewModelCountUnreadNotification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountUnreadNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountUnreadNotification, int fieldId) {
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
            // Snapshotting and clearing under the lock keeps changes made during the bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelCountUnreadNotificationInt0 = false;
        int javaLangStringViewModelCountUnreadNotificationInt0 = 0;
        java.lang.String viewModelCountUnreadNotificationGetValue = null;
        com.weldelin.dabang.ui.fragments.MainFragment fragment = mFragment;
        com.weldelin.dabang.viewModels.MainViewModel viewModel = mViewModel;

        // 0xd joins the full-rebind, view model and count bits.
        if ((dirtyFlags & 0xdL) != 0) {



                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountUnreadNotification = null;
                if (viewModel != null) {
                    // read viewModel.mergedNotificationCount
                    viewModelCountUnreadNotification = viewModel.getMergedNotificationCount();
                }
                // Points observer slot 0 at the current LiveData, or clears it when the view model
                // is null.
                updateLiveDataRegistration(0, viewModelCountUnreadNotification);


                if (viewModelCountUnreadNotification != null) {
                    // read viewModel.CountUnreadNotification.getValue()
                    viewModelCountUnreadNotificationGetValue = viewModelCountUnreadNotification.getValue();
                }


                // read viewModel.CountUnreadNotification.getValue().length()
                javaLangStringViewModelCountUnreadNotificationInt0 = viewModelCountUnreadNotificationGetValue != null ? viewModelCountUnreadNotificationGetValue.length() : 0;


                // read viewModel.CountUnreadNotification.getValue().length() > 0
                viewModelCountUnreadNotificationInt0 = (javaLangStringViewModelCountUnreadNotificationInt0) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value is passed straight to the adapter together with hiding the container
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countUnreadChatTextView, viewModelCountUnreadNotificationGetValue);
            // The count container shows only for a non-empty count text.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView2, viewModelCountUnreadNotificationInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are fixed objects, so they are attached only on a full rebind.
            this.mboundView4.setOnClickListener(mCallback3);
            this.notificationHomeImageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa fires on a full rebind or a new fragment.
            this.mboundView6.setFragment(fragment);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc fires on a full rebind or a new view model.
            this.mboundView6.setViewModel(viewModel);
        }
        // Runs after the variables are forwarded, so the child binds with the values set in this
        // pass.
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.weldelin.dabang.ui.fragments.MainFragment fragment = mFragment;



        // Source ids match those given to the two callbacks in the constructor; a null fragment
        // makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached from notificationHomeImageView, whose callback has id 1.
                    fragment.intoTenantNotification();
                }
                break;
            }
            case 2: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached from mboundView4, whose callback has id 2.
                    fragment.selectKosSearchByDefault();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.CountUnreadNotification
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
