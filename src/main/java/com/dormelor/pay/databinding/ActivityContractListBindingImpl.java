/*
 * Concrete binding for the contract list layout. It maps the inflated tree into a 12-slot array,
 * passes the slots to the base constructor, and pushes the activity and view model into the views
 * whenever they change. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears the flags under a lock, installs click listeners that
 * call the activity, and forwards both variables to the included header binding. That header
 * binding is driven entirely from here: invalidation, pending checks, the lifecycle owner and the
 * execution of its bindings are all passed on to it.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class ActivityContractListBindingImpl extends ActivityContractListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the bindings array; slot 2, a RelativeLayout, hosts the included
        // header layout, whose binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"partial_header_payment_list"},
            new int[] {7},
            new int[] {R.layout.partial_header_payment_list});
        // These views have ids but no binding expressions, so they are found by id; the views with
        // expressions in slots 0 to 4 are found by their layout tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 5);
        sViewsWithIds.put(R.id.paymentRecyclerView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.blockView, 10);
        sViewsWithIds.put(R.id.menuWhiteView, 11);
    }
    /**
     * This is the header binding from slot 7; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings use it without a null check.
     */
    @Nullable
    public final com.dormelor.pay.databinding.PartialHeaderPaymentListBinding mboundView2;
    // listeners
    public ActivityContractListBindingImpl.OnClickListenerImpl menuViewClickListener;
    /**
     * Like menuViewClickListener, this is created lazily in executeBindings and then reused on
     * each later rebind.
     */
    public ActivityContractListBindingImpl.OnClickListenerImpl1 deleteButtonClickListener;

    public ActivityContractListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 12-entry array that the
        // private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityContractListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the toolbar's root view; it is wrapped in a binding only when present,
        // otherwise toolbarView is null.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , bindings[5] != null ? OldMamiToolbarBinding.bind((android.view.View) bindings[5]) : null
            );
        // Clearing the tags that were used to locate bound views leaves those views free for the
        // app's own setTag use.
        this.bottomBarView.setTag(null);
        this.deleteButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[2]).setTag(null);
        this.mboundView2 = (com.dormelor.pay.databinding.PartialHeaderPaymentListBinding) bindings[7];
        // Registering the header as a contained binding ties its rebinds to this binding.
        setContainedBinding(this.mboundView2);
        // The bottom bar binding in slot 6 is created but not kept, since nothing is bound into
        // it.
        if (bindings[6] != null) {
            com.dormelor.pay.databinding.PartialBottomBarBinding.bind((android.view.View) bindings[6]);
        }
        this.menuView.setTag(null);
        // This links the root view to this binding, so that DataBindingUtil lookups on the root
        // return this instance.
        setRootTag(root);
        // This schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable, but both masks used in executeBindings include
                // it: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4. So the first pass pushes activity and
                // viewModel even when they are still null.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own bindings rerun in the same pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or an invalidation has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids come from the layout variables; the cast fails if a caller passes an object of
        // the wrong type for the id.
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.ContractListActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.ContractListViewModel) variable);
        }
        else {
            // false tells the caller this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.ContractListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0 marks the activity; the lock matters because executeBindings reads and clears
            // the same field.
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of this binding's properties, then schedules executeBindings
        // instead of binding right away.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.ContractListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header receives the same owner so it follows the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.ui.activities.ContractListActivity activity = mActivity;
        com.dormelor.pay.viewModels.ContractListViewModel viewModel = mViewModel;
        ActivityContractListBindingImpl.OnClickListenerImpl menuViewListener = null;
        ActivityContractListBindingImpl.OnClickListenerImpl1 deleteButtonListener = null;

        // Mask 0x5 covers the activity bit and the initial bit; with a null activity, both
        // listeners stay null.
        if ((dirtyFlags & 0x5L) != 0 && activity != null) {
            // listener objects are reused across rebinds
            if (menuViewClickListener == null) {
                menuViewClickListener = new OnClickListenerImpl();
            }
            // setValue returns null when given null, otherwise the reused listener now pointing at
            // the new activity.
            menuViewListener = menuViewClickListener.setValue(activity);
            if (deleteButtonClickListener == null) {
                deleteButtonClickListener = new OnClickListenerImpl1();
            }
            deleteButtonListener = deleteButtonClickListener.setValue(activity);
        }
        // Example: after only setViewModel, the flags are 0x2; 0x2 & 0x5 = 0, so the listeners and
        // the header's partial are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener clears any previous click handler on the view.
            this.deleteButton.setOnClickListener(deleteButtonListener);
            this.mboundView2.setPartial(activity);
            this.menuView.setOnClickListener(menuViewListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: 0x2 & 0x6 = 0x2, so a view model change reaches the header binding only
            // here.
            this.mboundView2.setModel(viewModel);
        }
        // This runs the header's pending bindings now, within this pass, instead of waiting for
        // its own scheduled frame.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the activity captured at the last rebind; onClick calls it.
         */
        public com.dormelor.pay.ui.activities.ContractListActivity value;
        public OnClickListenerImpl setValue(com.dormelor.pay.ui.activities.ContractListActivity value) {
            this.value = value;
            // Returning null, rather than this, makes executeBindings install no listener when
            // there is no activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the click and the clicked view to the activity's handler.
            value.menuViewCLicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.dormelor.pay.ui.activities.ContractListActivity value;
        /**
         * This has the same contract as OnClickListenerImpl.setValue: null in, null out.
         */
        public OnClickListenerImpl1 setValue(com.dormelor.pay.ui.activities.ContractListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards to the activity's deleteButtonClicked with the clicked view.
            value.deleteButtonClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
