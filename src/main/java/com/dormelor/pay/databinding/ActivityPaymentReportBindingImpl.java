/*
 * Concrete binding for the payment report layout. It pushes the PaymentReportViewModel's LiveData
 * into the visibility and text of its views, and wires two click handlers to
 * PaymentReportActivity. Variable setters and LiveData observers set bits in dirtyFlags and
 * request a rebind. executeBindings then snapshots those bits, re-reads and re-registers only the
 * affected LiveData, and applies the results. The empty-report text is shown only when
 * isVisibleEmptyReport is true and isLoading is false, and isLoading is read only in that first
 * case.
 */
package com.dormelor.pay.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.ui.views.ExpandHeightViewPager;

/**
 * Implements the callback Listener so the single mCallback1 can route download clicks back through
 * _internalCallbackOnClick.
 */
public class ActivityPaymentReportBindingImpl extends ActivityPaymentReportBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views without binding expressions, in slots 6–11; slots 1–5 carry bindings and
     * are located by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reportScrollView, 6);
        sViewsWithIds.put(R.id.invoiceImageView, 7);
        sViewsWithIds.put(R.id.reportPaymentTabLayout, 8);
        sViewsWithIds.put(R.id.reportPaymentViewPager, 9);
        sViewsWithIds.put(R.id.downloadReportButton, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    /**
     * Built once in the constructor and attached only on a full invalidate, since the object never
     * changes.
     */
    private final View.OnClickListener mCallback1;
    private final ConstraintLayout rootLayout;
    /**
     * Created lazily on the first non-null activity and then reused, with setValue swapping its
     * target.
     */
    private OnClickListenerImpl chooseTimeClickListener;
    /**
     * Bits 0x1–0x10 are LiveData changes, 0x20 activity, 0x40 view model and 0x80 a full rebind.
     * 0x100 and 0x200 record which branch the empty-report condition took.
     */
    private long dirtyFlags = -1L;

    public ActivityPaymentReportBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 slots: 0 is the root, 1–5 are the views with bindings and 6–11 are those in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching onFieldChange cases 0–4.
        super(bindingComponent, root, 5
                , (Button) bindings[3]
                , (Button) bindings[10]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (ProgressBar) bindings[11]
                , (TabLayout) bindings[8]
                , (ExpandHeightViewPager) bindings[9]
                , (NestedScrollView) bindings[6]
                , (TextView) bindings[1]
                , (EditText) bindings[2]
        );
        // Tags that mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.chooseTimeButton.setTag(null);
        this.downloadReportView.setTag(null);
        this.emptyReportTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roomNameTextView.setTag(null);
        this.timeEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask executeBindings tests, so assigning it alone reruns all
            // bindings, including the one-time download listener.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for IDs other than activity and viewModel; a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.PaymentReportActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.PaymentReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.dormelor.pay.ui.activities.PaymentReportActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x20 matches only mask 0xa0, so a new activity refreshes just the choose-time
            // listener. The download callback reads mActivity at click time and needs no rebind.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.dormelor.pay.viewModels.PaymentReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every LiveData mask (0xc2, 0xc4, 0xc9, 0xd0), so all five LiveData are
            // read and registered again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used with updateLiveDataRegistration: 0 loading, 1 download
        // button, 2 room name, 3 empty report, 4 selected time report. A true return makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onVisibleDownloadButtonChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onRoomNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onVisibleEmptyReportChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onSelectedTimeReportChanged((androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.TimeReportModel>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 lies only in mask 0xc9, so a loading change re-evaluates the empty-report
                // condition instead of updating a view directly.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleDownloadButtonChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsVisibleDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 lies only in mask 0xc2, so only the download view's visibility is refreshed.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onRoomNameChanged(androidx.lifecycle.MutableLiveData<String> ViewModelRoomName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 lies only in mask 0xc4, so only the room name text is refreshed.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleEmptyReportChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsVisibleEmptyReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 lies only in mask 0xc9, which also decides whether isLoading must be read.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedTimeReportChanged(androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.TimeReportModel> ViewModelSelectedTimeReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 lies only in mask 0xd0, so only the time text is refreshed.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits 0x100 and 0x200 are later added only to this
        // local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelVisibleDownloadButton = null;
        com.dormelor.pay.viewModels.PaymentReportViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomName = null;
        java.lang.String activityRoomName = null;
        java.lang.Boolean viewModelVisibleEmptyReport = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisibleEmptyReport = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisibleDownloadButton = null;
        androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.TimeReportModel> viewModelSelectedTimeReport = null;
        com.dormelor.pay.networks.responses.TimeReportModel viewModelSelectedTimeReportGetValue = null;
        boolean viewModelVisibleDownloadButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelVisibleDownloadButton = false;
        boolean viewModelIsVisibleEmptyReportAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleEmptyReport = false;
        com.dormelor.pay.ui.activities.PaymentReportActivity activity = mActivity;
        OnClickListenerImpl activityChooseTimeButtonOnClickListenerAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean viewModelIsLoadingNot = false;
        java.lang.String viewModelSelectedTimeReportGetValueMonthYear = null;

        // 0xa0 covers an activity change or a full rebind. With a null activity the local listener
        // stays null, so the button's listener is cleared below.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (activity != null) {
                    // read activity::chooseTimeButtonClicked
                    if (chooseTimeClickListener == null) {
                        chooseTimeClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the reused object, now pointing at this activity.
                    activityChooseTimeButtonOnClickListenerAndroidViewViewOnClickListener = chooseTimeClickListener.setValue(activity);
                }
        }
        // 0xdf covers every LiveData bit plus 0x40 and 0x80; 0x20 is left out because no view
        // model value depends on the activity.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isVisibleDownloadButton()
                        viewModelIsVisibleDownloadButton = viewModel.isVisibleDownloadButton();
                    }
                    // Registering even null drops the observer on the LiveData previously held in
                    // this slot.
                    updateLiveDataRegistration(1, viewModelIsVisibleDownloadButton);


                    if (viewModelIsVisibleDownloadButton != null) {
                        // read viewModel.isVisibleDownloadButton().getValue()
                        viewModelVisibleDownloadButton = viewModelIsVisibleDownloadButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleDownloadButton().getValue())
                    viewModelVisibleDownloadButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelVisibleDownloadButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleDownloadButton);
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getRoomName()
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    updateLiveDataRegistration(2, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.getRoomName().getValue()
                        activityRoomName = viewModelRoomName.getValue();
                    }
            }
            // 0xc9 includes 0x1, so an isLoading change also lands here and re-checks whether
            // isLoading needs reading.
            if ((dirtyFlags & 0xc9L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isVisibleEmptyReport()
                        viewModelIsVisibleEmptyReport = viewModel.isVisibleEmptyReport();
                    }
                    updateLiveDataRegistration(3, viewModelIsVisibleEmptyReport);


                    if (viewModelIsVisibleEmptyReport != null) {
                        // read viewModel.isVisibleEmptyReport().getValue()
                        viewModelVisibleEmptyReport = viewModelIsVisibleEmptyReport.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleEmptyReport().getValue())
                    viewModelIsVisibleEmptyReportAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleEmptyReport = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleEmptyReport);
                    // the loading state is only read when the empty report is visible
                    if (viewModelIsVisibleEmptyReportAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleEmptyReport) {
                        // Example: empty report true sets 0x200, which triggers the isLoading read
                        // below; false sets 0x100, and the final condition is false without
                        // consulting isLoading.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getSelectedTimeReport()
                        viewModelSelectedTimeReport = viewModel.getSelectedTimeReport();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedTimeReport);


                    if (viewModelSelectedTimeReport != null) {
                        // read viewModel.getSelectedTimeReport().getValue()
                        viewModelSelectedTimeReportGetValue = viewModelSelectedTimeReport.getValue();
                    }

                // A null selected report leaves the month-year text null.
                if((dirtyFlags & 0xd0L) != 0) {

                        if (viewModelSelectedTimeReportGetValue != null) {
                            // read viewModel.getSelectedTimeReport().getValue().monthYear
                            viewModelSelectedTimeReportGetValueMonthYear = viewModelSelectedTimeReportGetValue.getMonthYear();
                        }
                }
            }
        }
        // Reached only when the empty report is visible in this pass. Otherwise slot 0 is not
        // re-registered here, and any earlier registration is left as it was.
        if ((dirtyFlags & 0x200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }


                // read !viewModel.isLoading().getValue()
                viewModelIsLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
        }
        boolean viewModelIsVisibleEmptyReportAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleEmptyReportViewModelIsLoadingGetValueETrue = false;
        // Worked cases: empty true and loading false gives true; empty true and loading true gives
        // false; empty false gives false whatever isLoading holds.
        if ((dirtyFlags & 0xc9L) != 0) {
            // read viewModel.isVisibleEmptyReport().getValue() ? !viewModel.isLoading().getValue() : false
            viewModelIsVisibleEmptyReportAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleEmptyReportViewModelIsLoadingGetValueETrue = viewModelIsVisibleEmptyReportAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleEmptyReport ? viewModelIsLoadingNot : false;
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // A null listener here removes the button's click handling.
            this.chooseTimeButton.setOnClickListener(activityChooseTimeButtonOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Set only under 0x80, because mCallback1 is fixed for the life of the binding.
            this.downloadReportView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Bound to the download view itself, which also carries the download click callback.
            AnyViewExtensionKt.setVisible(this.downloadReportView, viewModelVisibleDownloadButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelVisibleDownloadButton);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            AnyViewExtensionKt.setVisible(this.emptyReportTextView, viewModelIsVisibleEmptyReportAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleEmptyReportViewModelIsLoadingGetValueETrue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The text comes from viewModel.getRoomName() despite the local variable's name.
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameTextView, activityRoomName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Shows the selected report's getMonthYear(), or no text when no report is selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEditText, viewModelSelectedTimeReportGetValueMonthYear);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dormelor.pay.ui.activities.PaymentReportActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // mActivity is read at click time, so a null activity makes the click do nothing; sourceId
        // is not checked because this class creates only one callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.downloadPaymentReport();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dormelor.pay.ui.activities.PaymentReportActivity value;
        /**
         * Returns this, ready for setOnClickListener, or null for a null activity so that no
         * listener is installed.
         */
        public OnClickListenerImpl setValue(com.dormelor.pay.ui.activities.PaymentReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's chooseTimeButtonClicked.
            this.value.chooseTimeButtonClicked(arg0); 
        }
}
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isVisibleDownloadButton
        flag 2 (0x4L): viewModel.roomName
        flag 3 (0x8L): viewModel.isVisibleEmptyReport
        flag 4 (0x10L): viewModel.selectedTimeReport
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isVisibleEmptyReport.getValue() ? !viewModel.isLoading.getValue() : false == false
        flag 9 (0x200L): viewModel.isVisibleEmptyReport.getValue() ? !viewModel.isLoading.getValue() : false == true
    flag mapping end*/
}
