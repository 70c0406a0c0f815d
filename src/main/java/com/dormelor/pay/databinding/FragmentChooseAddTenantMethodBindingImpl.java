/*
 * Binds a screen that offers two ways to add a tenant, shown as two cards that each call a
 * ChooseAddTenantMethodFragment method when clicked. The constructor creates two click listeners
 * with ids 1 and 2, and the first full pass attaches them to the cards. A click is dispatched in
 * _internalCallbackOnClick, which reads the current fragment and calls toNextStep for the tenant
 * card or toAddTenantWebView for the owner card. Because the fragment is read at click time,
 * setting it later takes effect without reattaching listeners. The view model is stored but
 * nothing reads it.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.fragments.ChooseAddTenantMethodFragment;
import com.dormelor.pay.viewModels.AddTenantSequenceViewModel;

public class FragmentChooseAddTenantMethodBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardOptionFillByOwner;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardOptionFillByTenant;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier fillByOwnerBarrier;
    @NonNull
    public final android.widget.TextView fillByOwnerCaptionFour;
    @NonNull
    public final android.widget.TextView fillByOwnerCaptionOne;
    @NonNull
    public final android.widget.TextView fillByOwnerCaptionThree;
    @NonNull
    public final android.widget.TextView fillByOwnerCaptionTwo;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV fillByOwnerIcon;
    @NonNull
    public final android.view.View fillByOwnerLine;
    @NonNull
    public final android.widget.TextView fillByOwnerTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier fillByTenantBarrier;
    @NonNull
    public final android.widget.TextView fillByTenantCaptionFour;
    @NonNull
    public final android.widget.TextView fillByTenantCaptionOne;
    @NonNull
    public final android.widget.TextView fillByTenantCaptionThree;
    @NonNull
    public final android.widget.TextView fillByTenantCaptionTwo;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV fillByTenantIcon;
    @NonNull
    public final android.view.View fillByTenantLine;
    @NonNull
    public final android.widget.TextView fillByTenantTitle;
    @Nullable
    protected ChooseAddTenantMethodFragment mFragment;
    @Nullable
    protected AddTenantSequenceViewModel mViewModel;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 18 are found by these view ids; slots 0 to 2 (the scroll view and the two cards)
     * are found by binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fillByTenantTitle, 3);
        sViewsWithIds.put(R.id.fillByTenantIcon, 4);
        sViewsWithIds.put(R.id.fillByTenantBarrier, 5);
        sViewsWithIds.put(R.id.fillByTenantLine, 6);
        sViewsWithIds.put(R.id.fillByTenantCaptionOne, 7);
        sViewsWithIds.put(R.id.fillByTenantCaptionTwo, 8);
        sViewsWithIds.put(R.id.fillByTenantCaptionThree, 9);
        sViewsWithIds.put(R.id.fillByTenantCaptionFour, 10);
        sViewsWithIds.put(R.id.fillByOwnerTitle, 11);
        sViewsWithIds.put(R.id.fillByOwnerIcon, 12);
        sViewsWithIds.put(R.id.fillByOwnerBarrier, 13);
        sViewsWithIds.put(R.id.fillByOwnerLine, 14);
        sViewsWithIds.put(R.id.fillByOwnerCaptionOne, 15);
        sViewsWithIds.put(R.id.fillByOwnerCaptionTwo, 16);
        sViewsWithIds.put(R.id.fillByOwnerCaptionThree, 17);
        sViewsWithIds.put(R.id.fillByOwnerCaptionFour, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener fillByOwnerClickListener;
    @Nullable
    private final android.view.View.OnClickListener fillByTenantClickListener;

    /**
     * mapBindings fills 19 slots, indexed as in the casts of the private constructor.
     */
    public FragmentChooseAddTenantMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentChooseAddTenantMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing here registers a LiveData, so onFieldChange has no
        // case to handle.
        super(bindingComponent, root, 0);
        this.cardOptionFillByOwner = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardOptionFillByTenant = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.fillByOwnerBarrier = (androidx.constraintlayout.widget.Barrier) bindings[13];
        this.fillByOwnerCaptionFour = (android.widget.TextView) bindings[18];
        this.fillByOwnerCaptionOne = (android.widget.TextView) bindings[15];
        this.fillByOwnerCaptionThree = (android.widget.TextView) bindings[17];
        this.fillByOwnerCaptionTwo = (android.widget.TextView) bindings[16];
        this.fillByOwnerIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[12];
        this.fillByOwnerLine = (android.view.View) bindings[14];
        this.fillByOwnerTitle = (android.widget.TextView) bindings[11];
        this.fillByTenantBarrier = (androidx.constraintlayout.widget.Barrier) bindings[5];
        this.fillByTenantCaptionFour = (android.widget.TextView) bindings[10];
        this.fillByTenantCaptionOne = (android.widget.TextView) bindings[7];
        this.fillByTenantCaptionThree = (android.widget.TextView) bindings[9];
        this.fillByTenantCaptionTwo = (android.widget.TextView) bindings[8];
        this.fillByTenantIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[4];
        this.fillByTenantLine = (android.view.View) bindings[6];
        this.fillByTenantTitle = (android.widget.TextView) bindings[3];
        // Clears the tags that marked the cards and the root for mapping.
        this.cardOptionFillByOwner.setTag(null);
        this.cardOptionFillByTenant.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // listeners
        fillByOwnerClickListener = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        // Ids 2 (owner card) and 1 (tenant card) are the source ids that _internalCallbackOnClick
        // switches on. Both listeners must exist before invalidateAll so that the first pass can
        // attach them.
        fillByTenantClickListener = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the only bit that executeBindings tests, so only a full refresh reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than fragment or viewModel. A value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((ChooseAddTenantMethodFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AddTenantSequenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind, but no mask tests 0x1, so that pass changes no view.
     * Clicks still see the new fragment because they read mFragment directly.
     */
    public void setFragment(@Nullable ChooseAddTenantMethodFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Stores the view model without marking a bit or requesting a rebind.
     */
    public void setViewModel(@Nullable AddTenantSequenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observed fields, so every change notification reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Listeners are attached only when bit 0x4 is set, which is the full refresh from the
     * constructor or from a later invalidateAll call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.ui.fragments.ChooseAddTenantMethodFragment fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardOptionFillByOwner.setOnClickListener(fillByOwnerClickListener);
            this.cardOptionFillByTenant.setOnClickListener(fillByTenantClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dormelor.pay.ui.fragments.ChooseAddTenantMethodFragment fragment = mFragment;



        // Dispatches by the id given to each listener, and an unknown id does nothing. A click
        // while no fragment is set is ignored rather than failing.
        switch(sourceId) {
            // Owner card: opens the web-view path through toAddTenantWebView.
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {

                    fragment.toAddTenantWebView();
                }
                break;
            }
            // Tenant card: moves the sequence on through toNextStep.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {

                    fragment.toNextStep();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
