/*
 * Declares the views of R.layout.activity_payment_report as public final fields and holds the
 * PaymentReportViewModel and PaymentReportActivity variables that a concrete subclass binds to
 * them. The inflate overloads load that layout through inflateInternal, and bind attaches to a
 * root view that is already inflated. Each overload casts the result to this type. Overloads
 * without a component argument pass DataBindingUtil's default component, while the deprecated ones
 * take it explicitly. The setters are abstract, so the subclass can mark its own dirty bits and
 * request a rebind.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.ExpandHeightViewPager;

public abstract class ActivityPaymentReportBinding extends ViewDataBinding {

    // BEGIN LAYOUT VARIABLES

    
    /**
     * The data model that is represented by this binding.
     */
    @Bindable
    protected com.dormelor.pay.viewModels.PaymentReportViewModel mViewModel;

    /**
     * Returns whatever the subclass's setViewModel last stored, or null before any call.
     */
    public com.dormelor.pay.viewModels.PaymentReportViewModel getViewModel() {
        return mViewModel;
    }
    
    @Bindable
    protected com.dormelor.pay.ui.activities.PaymentReportActivity mActivity;

    public com.dormelor.pay.ui.activities.PaymentReportActivity getActivity() {
        return mActivity;
    }
    
     /**
      * These fields are fixed at construction and keep pointing at the same views when the
      * variables change.
      */
     public final android.widget.Button chooseTimeButton;
    
     public final android.widget.Button downloadReportButton;
    
     public final RelativeLayout downloadReportView;
    
     public final TextView emptyReportTextView;
    
     public final ImageView invoiceImageView;
    
     public final ProgressBar progressBar;
    
     public final TabLayout reportPaymentTabLayout;
    
     public final ExpandHeightViewPager reportPaymentViewPager;
    
     public final NestedScrollView reportScrollView;
    
     public final TextView roomNameTextView;
    
     public final EditText timeEditText;
    
    // END LAYOUT VARIABLES

    
    protected ActivityPaymentReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button chooseTimeButton
        , Button downloadReportButton
        , RelativeLayout downloadReportView
        , TextView emptyReportTextView
        , ImageView invoiceImageView
        , ProgressBar progressBar
        , TabLayout reportPaymentTabLayout
        , ExpandHeightViewPager reportPaymentViewPager
        , NestedScrollView reportScrollView
        , TextView roomNameTextView
        , EditText timeEditText
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseTimeButton = chooseTimeButton;
        this.downloadReportButton = downloadReportButton;
        this.downloadReportView = downloadReportView;
        this.emptyReportTextView = emptyReportTextView;
        this.invoiceImageView = invoiceImageView;
        this.progressBar = progressBar;
        this.reportPaymentTabLayout = reportPaymentTabLayout;
        this.reportPaymentViewPager = reportPaymentViewPager;
        this.reportScrollView = reportScrollView;
        this.roomNameTextView = roomNameTextView;
        this.timeEditText = timeEditText;
    }

    public abstract void setActivity(com.dormelor.pay.ui.activities.PaymentReportActivity Activity);
    public abstract void setViewModel(com.dormelor.pay.viewModels.PaymentReportViewModel ViewModel);

    public static ActivityPaymentReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then delegates to the deprecated overload that performs
        // the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot follows the LayoutInflater rule: when true, the inflated view is added to
        // root.
        return ((ActivityPaymentReportBinding)androidx.databinding.ViewDataBinding.<ActivityPaymentReportBinding>inflateInternal(inflater, R.layout.activity_payment_report, root, attachToRoot, component));
    }
    public static ActivityPaymentReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentReportBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return ((ActivityPaymentReportBinding)androidx.databinding.ViewDataBinding.<ActivityPaymentReportBinding>inflateInternal(inflater, R.layout.activity_payment_report, null, false, component));
    }
    public static ActivityPaymentReportBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentReportBinding bind(View view, Object component) {
        // The layout ID picks which binding class is created for the given view.
        return (ActivityPaymentReportBinding)bind(component, view, R.layout.activity_payment_report);
    }

    
}
