/*
 * Holds the views of the edit-contract-tenant layout along with the view model and activity that
 * its bindings use. The static inflate and bind methods all end in the base class's
 * inflateInternal or bind, with the layout id activity_edit_contract_tenant, and they return the
 * concrete subclass through a cast. The overloads without a component parameter supply
 * DataBindingUtil's default component. Subclasses implement the two setters and decide how each
 * one triggers a rebind.
 */
package com.dormelor.pay.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.EditContractTenantActivity;
import com.dormelor.pay.ui.views.MamiButtonView;
import com.dormelor.pay.viewModels.EditContractTenantViewModel;

public abstract class ActivityEditContractTenantBinding extends ViewDataBinding {

    /**
     * Written only by subclass setters and returned as is by getViewModel, with null until it is
     * set.
     */
    @Bindable
    protected EditContractTenantViewModel mViewModel;
    /**
     * Returned as is by getActivity, with null until a subclass's setActivity stores it.
     */
    @Bindable
    protected EditContractTenantActivity mActivity;

    public final Spinner extendDurationSpinner;
    public final AppCompatEditText fineAmountEditText;
    public final Spinner fixedBillingDateSpinner;
    public final Switch fixedBillingDateSwitch;
    public final TextView fixedBillingDateSwitchValue;
    public final LinearLayout fixedBillingDateView;
    public final LinearLayout llBillingDateSwitch;
    public final TextView originPriceTextview;
    public final ProgressBar progressBar;
    public final MamiButtonView saveButton;
    public final View toolbarView;

    /**
     * _localFieldCount is the number of observable slots that the subclass watches, and it is
     * passed straight to ViewDataBinding. Each view argument is kept in a public final field.
     */
    protected ActivityEditContractTenantBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner extendDurationSpinner, AppCompatEditText fineAmountEditText, Spinner fixedBillingDateSpinner, Switch fixedBillingDateSwitch, TextView fixedBillingDateSwitchValue, LinearLayout fixedBillingDateView, LinearLayout llBillingDateSwitch, TextView originPriceTextview, ProgressBar progressBar, MamiButtonView saveButton, View toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extendDurationSpinner = extendDurationSpinner;
        this.fineAmountEditText = fineAmountEditText;
        this.fixedBillingDateSpinner = fixedBillingDateSpinner;
        this.fixedBillingDateSwitch = fixedBillingDateSwitch;
        this.fixedBillingDateSwitchValue = fixedBillingDateSwitchValue;
        this.fixedBillingDateView = fixedBillingDateView;
        this.llBillingDateSwitch = llBillingDateSwitch;
        this.originPriceTextview = originPriceTextview;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.toolbarView = toolbarView;
    }

    /**
     * Inflates with no parent and no attaching, through the component overload and the default
     * component.
     */
    @NonNull
    public static ActivityEditContractTenantBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form, with the default component filled in.
     */
    @NonNull
    public static ActivityEditContractTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Marked deprecated in favour of the overloads that use the default component; with root null,
     * attachToRoot has nothing to attach to.
     */
    @Deprecated
    @NonNull
    public static ActivityEditContractTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEditContractTenantBinding>inflateInternal(inflater, R.layout.activity_edit_contract_tenant, root, attachToRoot, component);
    }


    /**
     * Passes a null root and false, so the returned binding's root has no parent.
     */
    @Deprecated
    @NonNull
    public static ActivityEditContractTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEditContractTenantBinding>inflateInternal(inflater, R.layout.activity_edit_contract_tenant, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static ActivityEditContractTenantBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast assumes that the view was inflated from activity_edit_contract_tenant.
     */
    @Deprecated
    @NonNull
    public static ActivityEditContractTenantBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityEditContractTenantBinding) bind(component, view, R.layout.activity_edit_contract_tenant);
    }

    @Nullable
    public EditContractTenantViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public EditContractTenantActivity getActivity() {
        return mActivity;
    }

    /**
     * Each subclass decides whether setting the value marks the binding dirty; the setters shown
     * here do not share a single rule.
     */
    public abstract void setViewModel(@Nullable EditContractTenantViewModel viewModel);
    public abstract void setActivity(@Nullable EditContractTenantActivity activity);

}
