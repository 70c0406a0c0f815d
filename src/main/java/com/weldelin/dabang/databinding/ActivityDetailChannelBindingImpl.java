/*
 * Binds a chat channel screen's message box and send button to the messageText LiveData of a
 * DetailChannelViewModel. Text typed into messageEditText flows back into that LiveData through an
 * inverse listener. LiveData changes flow forward: onFieldChange marks a dirty bit, and
 * executeBindings then copies the value into the EditText. The send button reaches
 * _internalCallbackOnClick, which passes the current LiveData value to viewModel.sendMessage.
 * Setters and change callbacks only set bits in mDirtyFlags under the object's lock, and
 * executeBindings consumes all of them in one pass.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDetailChannelBindingImpl extends ActivityDetailChannelBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have no binding expressions to their slots in the
        // array from mapBindings. Slots 0 to 2 belong to the root and the two tagged views, so
        // these run from 3 to 16, one below the size 17 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.channelToolbarView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.chatBoxView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.uploadFileButton, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailAdsView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.coverAdsImageView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleAdsTextView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.priceAdsTextView, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.coverTitleBarrier, 10);
        sViewsWithIds.put(com.dormelor.pay.R.id.bookingButton, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailButton, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.groupChatRecyclerView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.currentEventView, 14);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.currentEventTextView, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only click listener, for the send button. Its source id 1 reaches
     * _internalCallbackOnClick, which does not need to check the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    /**
     * This setter is auto generated so we need to define an inverse binding listener.
     * This class keeps track of updates to observables. If we have a change in the UI element,
     * we need to update the observable value from the new value.
     **/
    private androidx.databinding.InverseBindingListener messageEditTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the text and writes it into
        // viewModel.messageText, and does nothing if either the view model or its LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.messageText.getValue()
            //         is viewModel.messageText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            // localize variables for thread safety
            // viewModel.messageText != null
            boolean viewModelMessageTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.messageText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;
            // viewModel
            com.weldelin.dabang.viewModels.DetailChannelViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.messageText
                viewModelMessageText = viewModel.getMessageText();
                // viewModel.messageText != null
                viewModelMessageTextJavaLangObjectNull = (viewModelMessageText) != (null);
                if (viewModelMessageTextJavaLangObjectNull) {




                    // Writing the LiveData sets bit 0x1 through onFieldChange, so the next pass
                    // pushes the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the text already matches, which prevents an endless loop.
                    viewModelMessageText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDetailChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 17 slots. Index 0 is the root, 1
        // and 2 are the tagged message box and send button, and 3 to 16 are the views found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDetailChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one local field is observed: the messageText LiveData,
        // registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[11]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.weldelin.dabang.helper.LoadingView) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.messageEditText.setTag(null);
        this.sentChatButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 for a messageText change, 0x4 for a new view model and 0x8
                // for a full rebind. Assigning drops other pending bits, but 0x8 alone passes both
                // tests in executeBindings, so everything is redone anyway.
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
        // 1 and 16 are data binding variable ids. A value of the wrong type for either id throws
        // ClassCastException, and any other id returns false without storing anything.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.DetailChannelActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.DetailChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailChannelActivity Activity) {
        // Only stores the activity. No dirty bit is set and no rebind is requested, and nothing in
        // this class reads mActivity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.DetailChannelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after a new view model the flags are 0x4. 0x4 & 0xd is nonzero, so the text
            // is rebound, while 0x4 & 0x8 is zero, so the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        // Setting 0x1 and returning true makes the base class schedule executeBindings. Any other
        // field id is ignored.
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
            // Reading and clearing the flags together under the lock means a change made during
            // this pass sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageTextGetValue = null;
        com.weldelin.dabang.viewModels.DetailChannelViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getMessageText();
                }
                // Points observation of field 0 at the current view model's LiveData, so later
                // setValue calls reach onFieldChange. Without a view model, null is passed.
                updateLiveDataRegistration(0, viewModelMessageText);


                if (viewModelMessageText != null) {
                    // read viewModel.messageText.getValue()
                    viewModelMessageTextGetValue = viewModelMessageText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model, LiveData or value all result in null being passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, viewModelMessageTextGetValue);
        }
        // Only a full rebind attaches the text watcher and the click listener, so they are set
        // after construction and again only on invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEditTextListener);
            this.sentChatButton.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    // callback requires user context pass, viewModelMessageText
    @SuppressWarnings("unused")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelMessageText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;
        // viewModel.messageText != null
        boolean viewModelMessageTextJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.weldelin.dabang.viewModels.DetailChannelViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click reads the view model and the LiveData value at click time, so it uses whatever
        // was set last, even before a rebind. If either is null, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            // viewModel.messageText != null
            viewModelMessageText = viewModel.getMessageText();
            viewModelMessageTextJavaLangObjectNull = (viewModelMessageText) != (null);
            if (viewModelMessageTextJavaLangObjectNull) {


                // The value is null if the LiveData was never set, and it is passed on unchanged.
                viewModel.sendMessage(viewModelMessageText.getValue());
            }
        }
    }
}
