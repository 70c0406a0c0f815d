/*
 * Keeps a kos-selection screen's views in step with a view model. It holds typed references to a
 * caption, a shimmer container, a swipe-refresh view and a list, but binds only the caption, whose
 * visibility argument is the negation of the current kos list response's isAllBbk value. Three
 * things each OR a bit into mDirtyFlags and request a rebind: setting the view model, a change in
 * the observed response LiveData, and a full invalidation. executeBindings later takes and clears
 * those bits under the object lock and recomputes the caption when any of them is set.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class FragmentAddTenantSelectKosBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.TextView selectKosCaption;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectKosRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout selectKosRefresh;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmeringViews;
    /**
     * Null until setViewModel runs. With no view model, executeBindings reads no response, treats
     * isAllBbk as false and so passes true for the caption.
     */
    @Nullable
    protected com.dormelor.pay.viewModels.AddTenantSequenceViewModel mViewModel;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are looked up by resource id, into slots 3 and 4. Slots 0 to 2 are
        // filled from binding tags, and every slot number must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectKosRefresh, 3);
        sViewsWithIds.put(R.id.selectKosRecyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddTenantSelectKosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddTenantSelectKosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the response LiveData, which is registered and dispatched under index
        // 0.
        super(bindingComponent, root, 1);
        this.selectKosCaption = (android.widget.TextView) bindings[2];
        this.selectKosRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.selectKosRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.shimmeringViews = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the three views found by tag, so they no longer read as binding
        // markers; the two id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.selectKosCaption.setTag(null);
        this.shimmeringViews.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass computes the caption even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with just the
                // invalidate bit, which still lies inside the 0x7 mask that executeBindings
                // checks.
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
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing, while
        // a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.AddTenantSequenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormelor.pay.viewModels.AddTenantSequenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending from a LiveData change. The new bit makes the next
            // pass fetch the response LiveData from the new model and register it at index 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKosListResponse((androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.RoomListResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKosListResponse(androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.RoomListResponse> ViewModelKosListResponse, int fieldId) {
        // Only whole-object change notices count; any other field id returns false and leaves the
        // flags alone.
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
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelKosListResponseAllBbk1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelKosListResponseAllBbk = false;
        com.dormelor.pay.viewModels.AddTenantSequenceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.RoomListResponse> viewModelKosListResponse = null;
        com.dormelor.pay.networks.responses.RoomListResponse viewModelKosListResponseGetValue = null;
        boolean viewModelKosListResponseAllBbk = false;

        // 0x7 covers all three triggers: a response change (0x1), a new view model (0x2) and a
        // full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getKosListResponse()
                    viewModelKosListResponse = viewModel.getKosListResponse();
                }
                // Runs even when the LiveData is null, so slot 0 always follows whichever model is
                // current.
                updateLiveDataRegistration(0, viewModelKosListResponse);


                if (viewModelKosListResponse != null) {
                    // read viewModel.getKosListResponse().getValue()
                    viewModelKosListResponseGetValue = viewModelKosListResponse.getValue();
                }


                // With no response value the flag stays false, and safeUnbox maps a null isAllBbk
                // to false as well, so only an explicit true makes the caption receive false.
                if (viewModelKosListResponseGetValue != null) {
                    // read viewModel.getKosListResponse().getValue().isAllBbk()
                    viewModelKosListResponseAllBbk = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKosListResponseGetValue.isAllBbk());
                }


                // read !(viewModel.getKosListResponse().getValue().isAllBbk())
                viewModelKosListResponseAllBbk1 = !viewModelKosListResponseAllBbk;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.getKosListResponse().getValue().isAllBbk()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelKosListResponseAllBbk = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKosListResponseAllBbk1);
        }
        // Uses the same mask as the compute block, so the caption is written exactly when its
        // input was recomputed. Example: isAllBbk true yields false for setVisible, while false,
        // null or no response at all yields true.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.selectKosCaption, androidxDatabindingViewDataBindingSafeUnboxViewModelKosListResponseAllBbk);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
