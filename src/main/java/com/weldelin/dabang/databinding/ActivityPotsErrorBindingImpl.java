/*
 * Binds the POTS error screen: the title and message text views and the reload button's label
 * follow three String LiveData values from POTSErrorViewModel, and a click on the reload button
 * calls onReload on the bound POTSErrorActivity. setActivity and setViewModel store their object
 * and set a dirty bit, and each LiveData change arrives through onFieldChange and sets its own
 * bit. executeBindings takes and clears the bits under the lock, re-reads only the LiveData whose
 * bits or whose owner's bits are set, and writes only the matching views. The flag map at the end
 * of the class lists which bit stands for which source.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityPotsErrorBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView errorToolbarView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView reloadButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tutorialContainerView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.pots.POTSErrorActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.pots.POTSErrorViewModel mViewModel;

    /**
     * Only the toolbar needs an id slot (4); the root, the two text views and the reload button
     * take slots 0 to 3 from their layout tags, which is why five slots are requested.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorToolbarView, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Created with source id 1 so clicks come back to _internalCallbackOnClick; it is attached to
     * the reload button only in a pass where bit 0x20 is set.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback2;

    public ActivityPotsErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPotsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, used as local field ids 0, 1 and 2 for
        // title, button and message.
        super(bindingComponent, root, 3);
        this.errorToolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[4];
        this.reloadButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[3];
        this.tutorialContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reloadButton.setTag(null);
        this.tutorialContainerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20, so the first pass reads all three LiveData values and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this one bit forces a full
                // refresh: 0x20 ANDed with 0x31, 0x32, 0x34 or 0x20 is nonzero in each case.
                mDirtyFlags = 0x20L;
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
        // Id 1 goes to setActivity and id 6 to setViewModel; any other id returns false to show it
        // was not accepted, and an object of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.pots.POTSErrorActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.pots.POTSErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.pots.POTSErrorActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings, so a new activity refreshes no
            // view; the click callback reads mActivity when the click happens instead.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners of id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.pots.POTSErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three LiveData masks, so swapping the view model re-reads and
            // re-registers title, button and message.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration, so 0, 1 and 2 must
        // stay aligned with those calls; returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleValue, int fieldId) {
        // A field id of 0 means the whole LiveData value changed; only then is bit 0x1 set, so a
        // new title makes the next pass rewrite mboundView1 and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonValue, int fieldId) {
        // Only field id 0 sets bit 0x2, which makes the next pass rewrite the reload button's
        // label alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageValue, int fieldId) {
        // Only field id 0 sets bit 0x4, which makes the next pass rewrite mboundView2 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleValueGetValue = null;
        com.weldelin.dabang.viewModels.pots.POTSErrorViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageValue = null;
        java.lang.String viewModelMessageValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonValue = null;
        java.lang.String viewModelButtonValueGetValue = null;

        // 0x37 is the union of the three masks below; if none of the title, button, message, view
        // model or full-refresh bits is set, no value is read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 combines the full-refresh bit 0x20, the view-model bit 0x10 and the title bit
            // 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.titleValue
                        viewModelTitleValue = viewModel.getTitleValue();
                    }
                    // Points observer slot 0 at the current LiveData; passing null when there is
                    // no view model drops the previous observer, so the old title no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelTitleValue);


                    // If the LiveData or its value is null, the text stays null and setText shows
                    // empty text.
                    if (viewModelTitleValue != null) {
                        // read viewModel.titleValue.getValue()
                        viewModelTitleValueGetValue = viewModelTitleValue.getValue();
                    }
                }
            }
            // 0x32 combines the full-refresh bit, the view-model bit and the button bit 0x2.
            if ((dirtyFlags & 0x32L) != 0) {
                {
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.buttonValue
                            viewModelButtonValue = viewModel.getButtonValue();
                        }
                        // Points observer slot 1 at the current button LiveData, or drops it when
                        // null.
                        updateLiveDataRegistration(1, viewModelButtonValue);


                        if (viewModelButtonValue != null) {
                            // read viewModel.buttonValue.getValue()
                            viewModelButtonValueGetValue = viewModelButtonValue.getValue();
                        }
                    }
                }
            }
            // 0x34 combines the full-refresh bit, the view-model bit and the message bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                {
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.messageValue
                            viewModelMessageValue = viewModel.getMessageValue();
                        }
                        // Points observer slot 2 at the current message LiveData, or drops it when
                        // null.
                        updateLiveDataRegistration(2, viewModelMessageValue);


                        if (viewModelMessageValue != null) {
                            // read viewModel.messageValue.getValue()
                            viewModelMessageValueGetValue = viewModelMessageValue.getValue();
                        }
                    }
                }
            }
        }
        // Uses the same mask as the read, so a view is written only in a pass that read its value;
        // with dirtyFlags 0x4, only mboundView2 is set and the title and button are left alone.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleValueGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageValueGetValue);
        }
        // The listener depends on nothing observable, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.reloadButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Sets the button's label from the value read under mask 0x32.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reloadButton, viewModelButtonValueGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mActivity is read when the click happens, so a click before setActivity, or after it is
        // set to null, does nothing; sourceId is not checked because only one callback, id 1,
        // exists.
        com.weldelin.dabang.ui.activities.pots.POTSErrorActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onReload();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleValue
        flag 1 (0x2L): viewModel.buttonValue
        flag 2 (0x4L): viewModel.messageValue
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
