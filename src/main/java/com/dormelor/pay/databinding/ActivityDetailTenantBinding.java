/*
 * Holds references to the views of the activity_detail_tenant layout, plus two bindable variables:
 * a DetailTenantActivity and a DetailTenantViewModel. The view fields are final and set once in
 * the constructor. The getters return whatever is currently stored in mActivity and mViewModel,
 * and the two setters are abstract. The static inflate methods create the layout and its binding,
 * and bind wraps an existing view, all through ViewDataBinding. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.DetailTenantActivity;
import com.dormelor.pay.ui.views.DisclaimerV2CV;
import com.dormelor.pay.ui.views.ExpandHeightViewPager;
import com.dormelor.pay.ui.views.RoundedImageView;
import com.dormelor.pay.viewModels.DetailTenantViewModel;

/**
 * Being abstract, this class is never constructed directly. Instances come from the static inflate
 * and bind methods, which return the binding that ViewDataBinding resolves for the layout.
 */
public abstract class ActivityDetailTenantBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBarView;

  @NonNull
  public final DisclaimerV2CV confirmedTerminationLabelContainer;

  @NonNull
  public final LinearLayout detailTenantActivityContainer;

  @NonNull
  public final RelativeLayout detailTenantActivityMainContainer;

  @NonNull
  public final TextView dialogTerminateContractConfirmButton;

  @NonNull
  public final TextView dialogTerminateContractRejectButton;

  @NonNull
  public final TextView editUserButton;

  @NonNull
  public final View fakeViewHelper;

  @NonNull
  public final TextView goldPlusStatusWithEllipsis;

  @NonNull
  public final TextView goldPlusStatusWithoutEllipsis;

  @NonNull
  public final View partialBottomBarView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final LinearLayout phoneNumberView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView roomNumberTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tenantTabLayout;

  @NonNull
  public final ExpandHeightViewPager tenantViewPager;

  @NonNull
  public final RelativeLayout terminateContractStatusContainer;

  @NonNull
  public final TextView terminateContractStatusContainerCaption;

  @NonNull
  public final TextView terminateContractStatusMainButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  @Bindable
  protected DetailTenantActivity mActivity;

  @Bindable
  protected DetailTenantViewModel mViewModel;

  protected ActivityDetailTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBarView, DisclaimerV2CV confirmedTerminationLabelContainer,
      LinearLayout detailTenantActivityContainer, RelativeLayout detailTenantActivityMainContainer,
      TextView dialogTerminateContractConfirmButton, TextView dialogTerminateContractRejectButton,
      TextView editUserButton, View fakeViewHelper, TextView goldPlusStatusWithEllipsis,
      TextView goldPlusStatusWithoutEllipsis, View partialBottomBarView,
      TextView phoneNumberTextView, LinearLayout phoneNumberView, ProgressBar progressBar,
      TextView roomNumberTextView, NestedScrollView scrollView, TabLayout tenantTabLayout,
      ExpandHeightViewPager tenantViewPager,
      RelativeLayout terminateContractStatusContainer,
      TextView terminateContractStatusContainerCaption,
      TextView terminateContractStatusMainButton, TextView textView2,
      RoundedImageView userImageView, TextView userNameTextView) {
    // _localFieldCount is passed through to ViewDataBinding. The remaining lines store each view
    // reference as given, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarView = bottomBarView;
    this.confirmedTerminationLabelContainer = confirmedTerminationLabelContainer;
    this.detailTenantActivityContainer = detailTenantActivityContainer;
    this.detailTenantActivityMainContainer = detailTenantActivityMainContainer;
    this.dialogTerminateContractConfirmButton = dialogTerminateContractConfirmButton;
    this.dialogTerminateContractRejectButton = dialogTerminateContractRejectButton;
    this.editUserButton = editUserButton;
    this.fakeViewHelper = fakeViewHelper;
    this.goldPlusStatusWithEllipsis = goldPlusStatusWithEllipsis;
    this.goldPlusStatusWithoutEllipsis = goldPlusStatusWithoutEllipsis;
    this.partialBottomBarView = partialBottomBarView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.phoneNumberView = phoneNumberView;
    this.progressBar = progressBar;
    this.roomNumberTextView = roomNumberTextView;
    this.scrollView = scrollView;
    this.tenantTabLayout = tenantTabLayout;
    this.tenantViewPager = tenantViewPager;
    this.terminateContractStatusContainer = terminateContractStatusContainer;
    this.terminateContractStatusContainerCaption = terminateContractStatusContainerCaption;
    this.terminateContractStatusMainButton = terminateContractStatusMainButton;
    this.textView2 = textView2;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and applied. Null is
   * allowed.
   */
  public abstract void setActivity(@Nullable DetailTenantActivity activity);

  @Nullable
  public DetailTenantActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable DetailTenantViewModel viewModel);

  @Nullable
  public DetailTenantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Whether the inflated layout is added to root depends on attachToRoot. The component comes from
   * DataBindingUtil's default.
   */
  @NonNull
  public static ActivityDetailTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to activity_detail_tenant. The caller's component is passed
    // through unchanged.
    return ViewDataBinding.<ActivityDetailTenantBinding>inflateInternal(inflater, R.layout.activity_detail_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityDetailTenantBinding>inflateInternal(inflater, R.layout.activity_detail_tenant, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static ActivityDetailTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_detail_tenant, since that layout id is
    // what the binding is looked up by.
    return (ActivityDetailTenantBinding)bind(component, view, R.layout.activity_detail_tenant);
  }
}
